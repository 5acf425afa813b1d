// Stand-in for LibGDX's RunnableAction: runs the runnable once.
package gdx.scenes.scene2d.actions;

import gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Pool;

public class RunnableAction extends Action {
    public Runnable runnable;
    public boolean ran;

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            Pool pool = this.pool;
            this.pool = null;
            try {
                run();
            } finally {
                this.pool = pool;
            }
        }
        return true;
    }

    /**
     * When called directly, this runs the runnable with the pool still set. LibGDX's run() clears
     * the pool itself.
     */
    public void run() {
        runnable.run();
    }

    @Override
    public void restart() {
        ran = false;
    }

    @Override
    public void reset() {
        super.reset();
        runnable = null;
    }
}
