// Stand-in for LibGDX's SequenceAction: runs its actions one after another.
package gdx.scenes.scene2d.actions;

import gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Pool;

/**
 * Only actions[index] acts per call, and its leftover delta is not carried into the next action.
 */
public class SequenceAction extends ParallelAction {
    public int index;

    public SequenceAction() {
    }

    public SequenceAction(Action... actions) {
        super(actions);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (index >= actions.size) return true;
        Pool pool = this.pool;
        this.pool = null;
        try {
            if (actions.get(index).act(delta)) {
                if (actor == null) return true; // removed from its actor while acting
                index++;
                if (index >= actions.size) return true;
            }
            return false;
        } finally {
            this.pool = pool;
        }
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
