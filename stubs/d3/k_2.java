// Stand-in for LibGDX's RepeatAction, under the name the game uses: w = action, x = repeat count (-1 forever).
package d3;

public class k_2 extends d_2 {
    public static final int FOREVER = -1;
    public int x;
    public int executedCount;
    public boolean finished;

    @Override
    protected boolean delegate(float delta) {
        if (executedCount == x) return true;
        if (w.act(delta)) {
            if (finished) return true;
            if (x > 0) executedCount++;
            if (executedCount == x) return true;
            if (w != null) w.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executedCount = 0;
        finished = false;
    }
}
