// Stand-in for LibGDX's ChangeListener: it passes each ChangeEvent to changed.
package gdx.scenes.scene2d.utils;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Event;
import gdx.scenes.scene2d.EventListener;

public abstract class ChangeListener implements EventListener {
    @Override
    public boolean handle(Event event) {
        if (!(event instanceof ChangeEvent)) return false;
        changed((ChangeEvent) event, event.targetActor);
        return false;
    }

    /** the actor is the one the change event was fired on */
    public abstract void changed(ChangeEvent event, Actor actor);

    // Stand-in for LibGDX's ChangeListener.ChangeEvent.
    public static class ChangeEvent extends Event {
    }
}
