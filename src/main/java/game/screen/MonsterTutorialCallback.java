package game.screen;

import app.data.SaveData;
import dialog.BaseDialog;
import dialog.HintDialog;
import resources.Keys;

public class MonsterTutorialCallback implements BaseDialog.CloseListener {
    public final GameScreen level;

    public MonsterTutorialCallback(GameScreen level) {
        this.level = level;
    }

    /**
     * currentDialog must be a HintDialog or the cast throws; the flag is written between a() and
     * b().
     */
    @Override
    public void onClose() {
        ((HintDialog)level.activeDialog).hintPanel.isDisabled = true;

        Keys keys = SaveData.keys;
        i2.o_2 prefs = (i2.o_2) e.m_2.a.b("kuku.zendetor.word.connect");
        prefs.a();
        prefs.b.putBoolean("KEY_MONSTER_TUTORIAL_SHOWN", true);
        prefs.b();
    }
}
