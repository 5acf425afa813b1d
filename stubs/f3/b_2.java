// Stand-in for LibGDX's BaseDrawable (a drawable's sizes and padding), under the obfuscated name of its package.
package f3;

public class b_2 implements g_2 {
    public String name;
    public float leftWidth, rightWidth, topHeight, bottomHeight, minWidth, minHeight;

    @Override
    public float c() {
        return minHeight;
    }

    @Override
    public float d() {
        return minWidth;
    }

    @Override
    public float getLeftWidth() {
        return leftWidth;
    }

    @Override
    public float getRightWidth() {
        return rightWidth;
    }

    @Override
    public float getTopHeight() {
        return topHeight;
    }

    @Override
    public float getBottomHeight() {
        return bottomHeight;
    }

    @Override
    public String toString() {
        return name == null ? getClass().getSimpleName() : name;
    }
}
