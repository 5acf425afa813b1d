// Stand-in for LibGDX's DelayAction (waits, then runs an optional wrapped action), under the name the game
// uses: x = duration.
package d3;

public class c_2 extends d_2 {
    public float x;
    public float time;

    @Override
    protected boolean delegate(float delta) {
        if (time < x) {
            time += delta;
            if (time < x) return false;
            delta = time - x;
        }
        if (w == null) return true;
        return w.act(delta);
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }
}
