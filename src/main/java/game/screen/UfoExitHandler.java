package game.screen;

import dialog.HintDialog;
import gdx.scenes.scene2d.Actor;

public class UfoExitHandler extends f3.d_2 {

    public final SceneCallback owner;
    public final HintDialog button;

    public UfoExitHandler(SceneCallback owner, HintDialog button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void b(f3.d_2.a_2 event, Actor actor) {
        // The listener comes from the passed dialog, but the fade-out acts on the screen's
        // currentDialog.
        button.closeListener.onClose();
        GameScreen screen = owner.gameScreen;
        screen.activeDialog.fadeOut(screen.dismissCallback, true);
    }
}
