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
import gdx.backends.android.AndroidPreferences;

public class GoldPackCounter extends Group {
   public int goldCount;
   /** Collected: its cell was opened and its coins paid (BlastEffect). */
   public boolean consumed;
   public boolean isShown;
   public Label countLabel;

   public GoldPackCounter(Keys assets) {
      touchable = 2;
      Actor image = new Image(Assets.goldPackRegion);
      this.addActor(image);
      setSize(image.width, image.height);
      Label.LabelStyle style = new Label.LabelStyle(assets.get(Keys.counterFont, m2.c_2.class), l2.a_2.i);
      (countLabel = new Label("", style)).setOrigin(12);
      countLabel.setAlignment(12, 12);
      this.addActor(countLabel);
      SparkleEffect sparkle = new SparkleEffect(0.0F, 0.0F, width, height);
      this.addActor(sparkle);
      sparkle.active = true;
   }

   /**
    * Every call writes the count to preferences and commits it at once, even if the value has not
    * changed.
    */
   public void setGoldCount(int count) {
      goldCount = count;
      m2.f_2 layout = g3.l_2.c(m2.f_2.class);
      // Measures the text so the label can be centred on its measured width.
      layout.c(countLabel.style.font, Integer.toString(count));
      countLabel.setText(count);
      LayoutUtils.setScaledX(width, layout.w, 0.5F, countLabel);
      countLabel.setY(height * 0.25F);
      g3.l_2.a(layout);
      Keys saveAssets = SaveData.assets;
      // Persist the new count
      Preferences preferences = Gdx.app.getPreferences("kuku.zendetor.word.connect");
      String key = SaveData.getString("KEY_NUMBER_OF_GOLD_PACK");
      AndroidPreferences editor = (AndroidPreferences) preferences;
      editor.putInteger(key, count);
      editor.flush();
   }
}
