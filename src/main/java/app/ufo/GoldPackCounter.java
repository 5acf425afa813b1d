/*
 * Shows a gold-pack image with a sparkle and a small black count label, and saves the count to
 * preferences whenever it changes. GameStage creates one for a cell of state 6 and stores it on
 * the board.
 */
package app.ufo;

import app.assets.Assets;
import app.data.SaveData;
import app.feedback.SparkleEffect;
import resources.Keys;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import gdx.Gdx;
import gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Align;
import game.screen.DeltaScaler;

public class GoldPackCounter extends Group {
   public int goldCount;
   /** Collected: its cell was opened and its coins paid (BlastEffect). */
   public boolean consumed;
   public boolean isShown;
   public Label countLabel;

   public GoldPackCounter(Keys assets) {
      touchable = 2;
      Actor image = new Image(Assets.goldPack);
      this.addActor(image);
      // The group takes the image's size, so the sparkle created below and the label placement in
      // setGoldCount use the image's bounds.
      setSize(image.width, image.height);
      Label.LabelStyle style = new Label.LabelStyle(assets.get(Keys.SMALL_FONT, BitmapFont.class), Color.BLACK);
      (countLabel = new Label("", style)).setOrigin(Align.bottomLeft);
      countLabel.setAlignment(Align.bottomLeft, Align.bottomLeft);
      this.addActor(countLabel);
      SparkleEffect sparkle = new SparkleEffect(0.0F, 0.0F, width, height);
      this.addActor(sparkle);
      sparkle.active = true;
   }

   public void setGoldCount(int count) {
      goldCount = count;
      // The pooled layout only measures the count text's width for placing the label, and it is
      // returned to the pool before saving.
      GlyphLayout layout = Pools.obtain(GlyphLayout.class);
      layout.setText(countLabel.style.font, Integer.toString(count));
      countLabel.setText(count);
      DeltaScaler.applyScaledDelta(width, layout.width, 0.5F, countLabel);
      // The label sits a quarter of the way up: height 80 gives y 20.
      countLabel.setY(height * 0.25F);
      Pools.free(layout);
      // Persist the new count
      Preferences preferences = Gdx.app.getPreferences(SaveData.PREFS);
      String key = SaveData.keyFor("KEY_NUMBER_OF_GOLD_PACK");
      preferences.putInteger(key, count);
      preferences.flush();
   }
}
