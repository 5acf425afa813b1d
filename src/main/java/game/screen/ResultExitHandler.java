/*
 * Change listener that runs the active dialog's close listener, then fades that dialog out with
 * closeTutorialRunnable; activeDialog must be non-null when the button fires.
 */
package game.screen;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class ResultExitHandler extends ChangeListener {

    public final GameScreen level;

    public ResultExitHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        level.activeDialog.closeListener.onClose();
        level.activeDialog.fadeOut(level.closeTutorialRunnable, true);
    }
}
