// Stand-in for LibGDX's DelegateAction: wraps another action.
package gdx.scenes.scene2d.actions;

import gdx.scenes.scene2d.Action;
import gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

/**
 * Clearing pool while delegate runs keeps a setActor(null) from inside the wrapped action from
 * freeing this one mid-call.
 */
public abstract class DelegateAction extends Action {
    public Action action;

    protected abstract boolean delegate(float delta);

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        Pool pool = this.pool;
        this.pool = null;
        try {
            return delegate(delta);
        } finally {
            this.pool = pool;
        }
    }

    @Override
    public void restart() {
        if (action != null) action.restart();
    }

    @Override
    public void reset() {
        super.reset();
        action = null;
    }

    @Override
    public void setActor(Actor actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    @Override
    public void setTarget(Actor target) {
        if (action != null) action.setTarget(target);
        super.setTarget(target);
    }
}
