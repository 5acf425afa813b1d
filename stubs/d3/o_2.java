// Stand-in for LibGDX's ScaleToAction, under the name the game uses: D, E = end scale x, y.
package d3;

public class o_2 extends r_2 {
    public float startX, startY;
    public float D, E;

    @Override
    protected void begin() {
        startX = t.I;
        startY = t.J;
    }

    @Override
    public void f(float percent) {
        float x = between(startX, D, percent), y = between(startY, E, percent);
        t.b0(x, y);
    }
}
