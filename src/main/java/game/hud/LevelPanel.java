package game.hud;

import ads.LocalizedStrings;
import app.data.SaveData;
import game.screen.GameScreen;
import resources.Keys;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;

/** The level number and, under it, the combo count of the level in the top bar. */
public class LevelPanel extends Group {
    public final Label levelLabel;
    public final Label comboLabel;
    public boolean comboActive;
    public float comboProgress;
    public GameScreen screen;

    public LevelPanel(float width, float height) {
        setSize(width, height);
        BitmapFont font = SaveData.assets.get(Keys.GAME_FONT, BitmapFont.class);
        levelLabel = new Label("", new Label.LabelStyle(font, Color.WHITE));
        levelLabel.setY(height * 0.5F);
        addActor(levelLabel);
        comboLabel = new Label(LocalizedStrings.format("combo_top", 0), new Label.LabelStyle(font, Color.GOLD));
        comboLabel.setFontScale(0.6F);
        addActor(comboLabel);
    }

    /** Shows the combo reward gathered so far in this level. */
    public void showComboReward(int reward) {
        comboActive = true;
        comboLabel.setText(LocalizedStrings.format("combo_top", reward));
        comboLabel.setX((width - comboLabel.getPrefWidth() * comboLabel.fontScaleX) * 0.5F);
    }

    /** Shows the level's new combo reward, then runs done. */
    public void countUp(int reward, Runnable done) {
        showComboReward(reward);
        if (done != null) {
            done.run();
        }
    }
}
