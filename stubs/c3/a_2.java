// Stand-in for LibGDX's Action (scene2d), under the name the game uses. A pooled action goes back to its
// pool when it is detached from its actor (c(null)).
package c3;

public abstract class a_2 implements g3.k_2.a_2 {
    /** actor (also the target the action changes) */
    public b_2 t;
    @SuppressWarnings("rawtypes")
    public g3.k_2 pool;

    /** Advances the action; returns true when it is done. */
    public abstract boolean act(float delta);

    /** Sets the state so the action can run again from the start. */
    public void restart() {
    }

    /** setActor: null detaches the action and frees it to its pool */
    @SuppressWarnings("unchecked")
    public void c(b_2 actor) {
        t = actor;
        if (actor == null && pool != null) {
            g3.k_2<Object> owner = pool;
            pool = null;
            owner.free(this);
        }
    }

    public void setActor(b_2 actor) {
        c(actor);
    }

    public void setTarget(b_2 actor) {
        t = actor;
    }

    /** reset: clears the actor and pool and restarts */
    @Override
    public void y() {
        t = null;
        pool = null;
        restart();
    }

    public void reset() {
        y();
    }

    @Override
    public String toString() {
        String name = getClass().getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(dot + 1);
    }
}
