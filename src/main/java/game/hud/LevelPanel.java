package game.hud;

import ads.LocalizedStrings;
import app.data.SaveData;
import game.screen.GameScreen;
import resources.Keys;
import gdx.scenes.scene2d.Group;

/** The level number and, under it, the combo count of the level in the top bar. */
public class LevelPanel extends Group {
    public final e3.h_2 levelLabel;
    public final e3.h_2 comboLabel;
    public boolean comboActive;
    public float comboProgress;
    public GameScreen screen;

    public LevelPanel(float width, float height) {
        setSize(width, height);
        m2.c_2 font = SaveData.keys.d(Keys.FONT, m2.c_2.class);
        levelLabel = new e3.h_2("", new e3.h_2.a_2(font, l2.a_2.e_4));
        levelLabel.setY(height * 0.5F);
        addActor(levelLabel);
        comboLabel = new e3.h_2(LocalizedStrings.format("combo_top", 0), new e3.h_2.a_2(font, l2.a_2.A));
        comboLabel.n0(0.6F);
        addActor(comboLabel);
    }

    /** Shows the combo reward gathered so far in this level. */
    public void showComboReward(int reward) {
        comboActive = true;
        comboLabel.p0(LocalizedStrings.format("combo_top", reward));
        comboLabel.setX((width - comboLabel.e() * comboLabel.a0) * 0.5F);
    }

    /** Shows the level's new combo reward, then runs done. */
    public void countUp(int reward, Runnable done) {
        showComboReward(reward);
        if (done != null) {
            done.run();
        }
    }
}
