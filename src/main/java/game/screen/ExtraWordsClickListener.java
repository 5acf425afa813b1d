package game.screen;

import app.data.SaveData;
import gdx.scenes.scene2d.Actor;

/** The extra-words button: the full panel (claim) at 50 words, else the list found so far. */
public class ExtraWordsClickListener extends f3.d_2 {
    public final GameScreen screen;

    public ExtraWordsClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f3.d_2.a_2 event, Actor actor) {
        screen.stopIdleHint();
        screen.showExtraWords(SaveData.getExtraWordCount() >= 50);
    }
}
