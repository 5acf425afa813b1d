// Stand-in for LibGDX's RotateToAction, under the name the game uses: C = end rotation in degrees.
package d3;

public class m_2 extends r_2 {
    public float start;
    public float C;

    @Override
    protected void begin() {
        start = t.K;
    }

    @Override
    public void f(float percent) {
        t.Z(between(start, C, percent));
    }
}
