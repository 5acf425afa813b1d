// Stand-in for LibGDX's Action (scene2d). One field, actor, serves as both the actor the action is attached to and
// the target it changes. A pooled action goes back to its pool when it is detached from its actor (setActor(null)).
package gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pool;

public abstract class Action implements Pool.Poolable {
    /** actor (also the target the action changes) */
    public Actor actor;
    @SuppressWarnings("rawtypes")
    public Pool pool;

    /** Advances the action; returns true when it is done. */
    public abstract boolean act(float delta);

    /** Sets the state so the action can run again from the start. */
    public void restart() {
    }

    /** null detaches the action and frees it to its pool */
    @SuppressWarnings("unchecked")
    public void setActor(Actor actor) {
        this.actor = actor;
        if (actor == null && pool != null) {
            Pool<Object> owner = pool;
            pool = null;
            owner.free(this);
        }
    }

    public void setTarget(Actor actor) {
        this.actor = actor;
    }

    /** reset: clears the actor and pool and restarts */
    @Override
    public void reset() {
        actor = null;
        pool = null;
        restart();
    }

    @Override
    public String toString() {
        String name = getClass().getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(dot + 1);
    }
}
