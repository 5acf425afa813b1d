package app.feedback;

import gdx.scenes.scene2d.EventListener;

public class ToggleMenuTask implements Runnable {
    public final ToggleMenu owner;

    public ToggleMenuTask(ToggleMenu toggleMenu) {
        this.owner = toggleMenu;
    }

    @Override
    public void run() {
        EventListener listener = owner.listener;
        // The stored listener must be an f3.d_2, or this cast throws ClassCastException.
        if (listener != null) ((f3.d_2) listener).b(new f3.d_2.a_2(), owner);
        owner.actorStage.root.touchable = 1;
    }
}
