/*
 * Close listener for the UFO tutorial: it disables the OK button of the active HintDialog, saves
 * that the UFO tutorial was shown, and then shows and activates the screen's UFO.
 */
package game.screen;

import app.data.SaveData;
import dialog.BaseDialog;
import dialog.HintDialog;
import gdx.Gdx;
import gdx.backends.android.AndroidPreferences;

public class UfoTutorialCallback implements BaseDialog.CloseListener {

    public final SceneCallback owner;

    public UfoTutorialCallback(SceneCallback owner) {
        this.owner = owner;
    }

    /**
     * activeDialog must be a HintDialog, or the cast throws before anything is saved.
     */
    @Override
    public void onClose() {
        ((HintDialog)owner.gameScreen.activeDialog).okButton.isDisabled = true;

        AndroidPreferences prefs = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
        prefs.edit();
        prefs.editor.putBoolean("KEY_UFO_TUTORIAL_SHOWN", true);
        prefs.flush();
        // The UFO appears only after the flag has been flushed.
        owner.gameScreen.ufo.visible = true;
        // The tutorial is closed: the UFO's time on its cell starts now.
        owner.gameScreen.ufo.active = true;
    }
}
