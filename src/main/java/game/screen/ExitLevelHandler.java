package game.screen;

import gdx.scenes.scene2d.Actor;

public class ExitLevelHandler extends f3.d_2 {

    public final GameScreen level;

    public ExitLevelHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void b(f3.d_2.a_2 event, Actor actor) {
        // currentDialog must be non-null; the listener runs before the fade-out.
        level.activeDialog.closeListener.onClose();
        level.activeDialog.fadeOut(level.dismissCallback, true);
    }
}
