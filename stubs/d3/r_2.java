// Stand-in for LibGDX's TemporalAction (an action over a duration, with interpolation), under the name the
// game uses: w = duration, y = interpolation, f(percent) = update.
package d3;

public abstract class r_2 extends c3.a_2 {
    public float w;
    public float time;
    public z2.c_2 y;
    public boolean reverse;
    public boolean began, complete;

    public r_2() {
    }

    public r_2(float duration) {
        w = duration;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (complete) return true;
        g3.k_2 pool = this.pool;
        this.pool = null; // so a removal from inside update cannot free the action halfway
        try {
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            complete = time >= w;
            float percent = complete ? 1 : time / w;
            if (y != null) percent = y.b(percent);
            f(reverse ? 1 - percent : percent);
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

    /** update: percent of the way through the action, after interpolation */
    public abstract void f(float percent);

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
    public void y() {
        super.y();
        reverse = false;
        y = null;
    }
}
