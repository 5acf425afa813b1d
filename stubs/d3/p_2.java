// Stand-in for LibGDX's SequenceAction (runs its actions one after another), under the name the game uses.
package d3;

public class p_2 extends i_2 {
    public int index;

    public p_2() {
    }

    public p_2(c3.a_2... actions) {
        super(actions);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (index >= w.u) return true;
        g3.k_2 pool = this.pool;
        this.pool = null;
        try {
            if (w.get(index).act(delta)) {
                if (t == null) return true; // removed from its actor while acting
                index++;
                if (index >= w.u) return true;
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
