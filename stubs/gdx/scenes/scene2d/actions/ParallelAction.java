// Stand-in for LibGDX's ParallelAction: runs its actions together.
package gdx.scenes.scene2d.actions;

import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class ParallelAction extends Action {
    public Array<Action> actions = new Array<>(4);
    public boolean complete;

    public ParallelAction() {
    }

    public ParallelAction(Action... actions) {
        for (Action action : actions) addAction(action);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        Pool pool = this.pool;
        this.pool = null;
        try {
            Array<Action> actions = this.actions;
            for (int i = 0, n = actions.size; i < n && actor != null; i++) {
                Action current = actions.get(i);
                if (current.actor != null && !current.act(delta)) complete = false;
                if (actor == null) return true; // removed from its actor while acting
            }
            return complete;
        } finally {
            this.pool = pool;
        }
    }

    public void addAction(Action action) {
        actions.add(action);
        if (actor != null) action.setActor(actor);
    }

    @Override
    public void restart() {
        complete = false;
        for (int i = 0, n = actions.size; i < n; i++) actions.get(i).restart();
    }

    @Override
    public void reset() {
        super.reset();
        actions.clear();
    }

    @Override
    public void setActor(Actor actor) {
        // Detaching keeps an unpooled child's target, as LibGDX keeps an action's target when its
        // actor is cleared: a child the game reuses in its next sequence must not lose it.
        for (int i = 0, n = actions.size; i < n; i++) {
            if (actor != null || actions.get(i).pool != null) actions.get(i).setActor(actor);
        }
        super.setActor(actor);
    }
}
