// Stand-in for LibGDX's ChangeListener, under the name the game uses: b(event, actor) = changed.
package f3;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Event;
import gdx.scenes.scene2d.EventListener;

public abstract class d_2 implements EventListener {
    @Override
    public boolean handle(Event event) {
        if (!(event instanceof a_2)) return false;
        b((a_2) event, event.targetActor);
        return false;
    }

    /** changed: the actor is the one the change event was fired on */
    public abstract void b(a_2 event, Actor actor);

    // Stand-in for LibGDX's ChangeListener.ChangeEvent.
    public static class a_2 extends Event {
    }
}
