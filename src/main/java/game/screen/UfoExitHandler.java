/*
 * Change listener that runs the close listener of the HintDialog it was given, then fades out the
 * owner's game screen's active dialog with closeTutorialRunnable. The dialog given and
 * activeDialog are read separately.
 */
package game.screen;

import dialog.HintDialog;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class UfoExitHandler extends ChangeListener {

    public final SceneCallback owner;
    public final HintDialog button;

    public UfoExitHandler(SceneCallback owner, HintDialog button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        button.closeListener.onClose();
        GameScreen screen = owner.gameScreen;
        screen.activeDialog.fadeOut(screen.closeTutorialRunnable, true);
    }
}
