/*
 * Change listener that, when a tutorial dialog is open, advances the saved tutorial step and fades
 * the dialog out with closeTutorialRunnable; in every case it then turns the screen's
 * interactivity off.
 */
package game.screen;

import app.data.SaveData;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.ChangeListener;

public class CloseDialogHandler extends ChangeListener {

    public final GameScreen level;

    public CloseDialogHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if(level.activeDialog != null) {
            SaveData.advanceTutorial();
            level.activeDialog.fadeOut(level.closeTutorialRunnable, true);
        }
        level.setInteractive(false);
    }
}
