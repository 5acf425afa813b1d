package game.screen;

import app.data.SaveData;
import dialog.BaseDialog;
import dialog.HintDialog;
import resources.Keys;

public class UfoTutorialCallback implements BaseDialog.CloseListener {

    public final SceneCallback owner;

    public UfoTutorialCallback(SceneCallback owner) {
        this.owner = owner;
    }

    /**
     * Hint panel first, then the stored flag, and only then the UFO is made visible.
     */
    @Override
    public void onClose() {
        ((HintDialog)owner.gameScreen.activeDialog).hintPanel.isDisabled = true;

        Keys keys = SaveData.keys;
        i2.o_2 prefs = (i2.o_2) e.m_2.a.b("kuku.zendetor.word.connect");
        prefs.a();
        prefs.b.putBoolean("KEY_UFO_TUTORIAL_SHOWN", true);
        prefs.b();
        owner.gameScreen.ufo.visible = true;
        // The tutorial is closed: the UFO's time on its cell starts now.
        owner.gameScreen.ufo.active = true;
    }
}
