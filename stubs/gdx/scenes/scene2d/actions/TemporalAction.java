// Stand-in for LibGDX's TemporalAction: an action over a duration, with an optional interpolation; update gets the
// percent done.
package gdx.scenes.scene2d.actions;

import gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;

public abstract class TemporalAction extends Action {
    public float duration;
    public float time;
    public Interpolation interpolation;
    public boolean reverse;
    public boolean began, complete;

    public TemporalAction() {
    }

    public TemporalAction(float duration) {
        this.duration = duration;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (complete) return true;
        Pool pool = this.pool;
        this.pool = null; // so a removal from inside update cannot free the action halfway
        try {
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            complete = time >= duration;
            float percent = complete ? 1 : time / duration;
            if (interpolation != null) percent = interpolation.apply(percent);
            update(reverse ? 1 - percent : percent);
            if (complete) end();
            return complete;
        } finally {
            this.pool = pool;
        }
    }

    /** called before the first update */
    protected void begin() {
    }

    /** called after the last update */
    protected void end() {
    }

    /** percent: how far through the action, after interpolation */
    public abstract void update(float percent);

    /** the value percent of the way from start to end; exactly start at 0 and end at 1 */
    protected static float between(float start, float end, float percent) {
        if (percent == 0) return start;
        if (percent == 1) return end;
        return start + (end - start) * percent;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    @Override
    public void reset() {
        super.reset();
        reverse = false;
        interpolation = null;
    }
}
