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
        float x, y;
        if (percent == 0) {
            x = startX;
            y = startY;
        } else if (percent == 1) {
            x = D;
            y = E;
        } else {
            x = startX + (D - startX) * percent;
            y = startY + (E - startY) * percent;
        }
        t.b0(x, y);
    }

    public void setScale(float x, float y) {
        D = x;
        E = y;
    }

    public void setScale(float scale) {
        D = scale;
        E = scale;
    }
}
