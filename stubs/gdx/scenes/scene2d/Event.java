// Stand-in for LibGDX's Event (scene2d): target, listener actor, stage and the handled/stopped/cancelled flags.
package gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pool;

public class Event implements Pool.Poolable {
    public Stage stage;
    /** the actor the event was fired on */
    public Actor targetActor;
    public Actor listenerActor;
    public boolean bubbles = true;
    public boolean handled;
    public boolean stopped;
    public boolean cancelled;

    public void handle() {
        handled = true;
    }

    public Actor getTarget() {
        return targetActor;
    }

    public Actor getListenerActor() {
        return listenerActor;
    }

    @Override
    public void reset() {
        stage = null;
        targetActor = null;
        listenerActor = null;
        bubbles = true;
        handled = false;
        stopped = false;
        cancelled = false;
    }
}
