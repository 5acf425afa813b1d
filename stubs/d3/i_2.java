// Stand-in for LibGDX's ParallelAction (runs its actions together), under the name the game uses:
// w = actions, e(action) = addAction.
package d3;

public class i_2 extends c3.a_2 {
    public g3.a_2<c3.a_2> w = new g3.a_2<>(4);
    public boolean complete;

    public i_2() {
    }

    public i_2(c3.a_2... actions) {
        for (c3.a_2 action : actions) e(action);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        g3.k_2 pool = this.pool;
        this.pool = null;
        try {
            g3.a_2<c3.a_2> actions = w;
            for (int i = 0, n = actions.u; i < n && t != null; i++) {
                c3.a_2 current = actions.get(i);
                if (current.t != null && !current.act(delta)) complete = false;
                if (t == null) return true; // removed from its actor while acting
            }
            return complete;
        } finally {
            this.pool = pool;
        }
    }

    /** addAction */
    public void e(c3.a_2 action) {
        w.e(action);
        if (t != null) action.c(t);
    }

    public void add(c3.a_2 action) {
        e(action);
    }

    @Override
    public void restart() {
        complete = false;
        for (int i = 0, n = w.u; i < n; i++) w.get(i).restart();
    }

    @Override
    public void y() {
        super.y();
        w.clear();
    }

    @Override
    public void c(c3.b_2 actor) {
        // Detaching keeps an unpooled child's target, as LibGDX keeps an action's target when its
        // actor is cleared: a child the game reuses in its next sequence must not lose it.
        for (int i = 0, n = w.u; i < n; i++) {
            if (actor != null || w.get(i).pool != null) w.get(i).c(actor);
        }
        super.c(actor);
    }
}
