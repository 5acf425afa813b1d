// Stand-in for LibGDX's RunnableAction, under the name the game uses: w = runnable.
package d3;

public class n_2 extends c3.a_2 {
    public Runnable w;
    public boolean ran;

    @Override
    @SuppressWarnings("rawtypes")
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            g3.k_2 pool = this.pool;
            this.pool = null;
            try {
                run();
            } finally {
                this.pool = pool;
            }
        }
        return true;
    }

    public void run() {
        w.run();
    }

    @Override
    public void restart() {
        ran = false;
    }

    @Override
    public void y() {
        super.y();
        w = null;
    }
}
