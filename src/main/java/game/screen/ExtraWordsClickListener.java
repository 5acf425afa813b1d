package game.screen;

import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

/** The extra-words button: the full panel (claim) at 50 words, else the list found so far. */
public class ExtraWordsClickListener extends ChangeListener {
    public final GameScreen screen;

    public ExtraWordsClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.stopIdleHint();
        screen.showExtraWords(SaveData.getExtraWordCount() >= 50);
    }
}
