// Stand-in for LibGDX's DelegateAction (wraps another action), under the name the game uses: w = action.
package d3;

public abstract class d_2 extends c3.a_2 {
    public c3.a_2 w;

    protected abstract boolean delegate(float delta);

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        g3.k_2 pool = this.pool;
        this.pool = null;
        try {
            return delegate(delta);
        } finally {
            this.pool = pool;
        }
    }

    @Override
    public void restart() {
        if (w != null) w.restart();
    }

    @Override
    public void y() {
        super.y();
        w = null;
    }

    @Override
    public void c(c3.b_2 actor) {
        if (w != null) w.c(actor);
        super.c(actor);
    }

    @Override
    public void setTarget(c3.b_2 target) {
        if (w != null) w.setTarget(target);
        super.setTarget(target);
    }
}
