package game.screen;

import app.data.SaveData;
import dialog.BaseDialog;
import dialog.HintDialog;
import gdx.Gdx;
import gdx.backends.android.AndroidPreferences;

public class GoldPackTutorialCallback implements BaseDialog.CloseListener {
    public final GameScreen level;

    public GoldPackTutorialCallback(GameScreen level) {
        this.level = level;
    }

    /**
     * activeDialog must be a HintDialog or the cast throws; the flag is written between edit() and
     * flush().
     */
    @Override
    public void onClose() {
        ((HintDialog)level.activeDialog).okButton.isDisabled = true;

        AndroidPreferences prefs = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
        prefs.edit();
        prefs.editor.putBoolean("KEY_GOLD_PACK_TUTORIAL_SHOWN", true);
        prefs.flush();
    }
}
