// Stand-in for LibGDX's SizeToAction, under the obfuscated name of its package.
package d3;

public class q_2 extends r_2 {
    public float startWidth, startHeight;
    public float endWidth, endHeight;

    @Override
    protected void begin() {
        startWidth = t.E;
        startHeight = t.F;
    }

    @Override
    public void f(float percent) {
        float width, height;
        if (percent == 0) {
            width = startWidth;
            height = startHeight;
        } else if (percent == 1) {
            width = endWidth;
            height = endHeight;
        } else {
            width = startWidth + (endWidth - startWidth) * percent;
            height = startHeight + (endHeight - startHeight) * percent;
        }
        t.c0(width, height);
    }
}
