// Stand-in for LibGDX's WidgetGroup (a group that lays out its children), under a name in the game's ui package.
package e3;

import gdx.scenes.scene2d.Group;

public class b0_2 extends Group implements f3.h_2 {
    public boolean needsLayout = true;

    @Override
    public float e() {
        return 0;
    }

    @Override
    public float k() {
        return 0;
    }

    @Override
    public float getMinWidth() {
        return e();
    }

    @Override
    public float getMinHeight() {
        return k();
    }

    @Override
    public float getMaxWidth() {
        return 0;
    }

    @Override
    public float getMaxHeight() {
        return 0;
    }

    @Override
    public void q() {
    }

    @Override
    public void a() {
        needsLayout = true;
    }

    public void invalidate() {
        a();
    }

    @Override
    public void invalidateHierarchy() {
        a();
        if (parent instanceof f3.h_2) ((f3.h_2) parent).invalidateHierarchy();
    }

    @Override
    protected void childrenChanged() {
        invalidateHierarchy();
    }

    @Override
    public void sizeChanged() {
        a();
    }

    @Override
    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        q();
        // A child layout can invalidate this group again; lay out once more in that case.
        if (needsLayout) {
            needsLayout = false;
            q();
        }
    }

    public void pack() {
        setSize(e(), k());
        validate();
        if (needsLayout) {
            setSize(e(), k());
            validate();
        }
    }

    /** Lays out the children whose layout is out of date, then draws them (no renderer: nothing is drawn). */
    @Override
    public void draw(m2.b_2 batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }
}
