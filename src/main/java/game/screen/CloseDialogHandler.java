package game.screen;

import app.data.SaveData;
import gdx.scenes.scene2d.Actor;

public class CloseDialogHandler extends f3.d_2 {

    public final GameScreen level;

    public CloseDialogHandler(GameScreen level) {
        this.level = level;
    }

    @Override
    public void b(f3.d_2.a_2 event, Actor actor) {
        // Save data resets only with a dialog open; input is disabled either way.
        if(level.activeDialog != null) {
            SaveData.reset();
            level.activeDialog.fadeOut(level.dismissCallback, true);
        }
        level.setInteractive(false);
    }
}
