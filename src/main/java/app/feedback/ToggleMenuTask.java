package app.feedback;

import gdx.scenes.scene2d.EventListener;
import gdx.scenes.scene2d.utils.ChangeListener;

public class ToggleMenuTask implements Runnable {
    public final ToggleMenu owner;

    public ToggleMenuTask(ToggleMenu toggleMenu) {
        this.owner = toggleMenu;
    }

    @Override
    public void run() {
        EventListener listener = owner.listener;
        // The stored listener must be a ChangeListener, or this cast throws ClassCastException.
        if (listener != null) ((ChangeListener) listener).changed(new ChangeListener.ChangeEvent(), owner);
        owner.stage.root.touchable = 1;
    }
}
