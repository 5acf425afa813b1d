// Stand-in for LibGDX's AlphaAction, under the name the game uses: C = end alpha.
package d3;

public class a_2 extends r_2 {
    public float start;
    public float C;
    public l2.a_2 color;

    @Override
    protected void begin() {
        if (color == null) color = t.L;
        start = color.d;
    }

    @Override
    public void f(float percent) {
        color.d = between(start, C, percent);
    }

    @Override
    public void y() {
        super.y();
        color = null;
    }
}
