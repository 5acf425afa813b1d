// Stand-in for LibGDX's Widget (an actor that lays itself out), under a name in the game's ui package.
package e3;

public class a0_2 extends c3.b_2 implements f3.h_2 {
    public boolean needsLayout = true;
    public boolean fillParent;
    public boolean layoutEnabled = true;

    /** pref width */
    @Override
    public float e() {
        return 0;
    }

    /** pref height */
    @Override
    public float k() {
        return 0;
    }

    public float getPrefWidth() {
        return e();
    }

    public float getPrefHeight() {
        return k();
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

    /** layout */
    @Override
    public void q() {
    }

    public void layout() {
        q();
    }

    /** invalidate */
    @Override
    public void a() {
        needsLayout = true;
    }

    public void invalidate() {
        a();
    }

    @Override
    public void invalidateHierarchy() {
        if (!layoutEnabled) return;
        a();
        if (u_3 instanceof f3.h_2) ((f3.h_2) u_3).invalidateHierarchy();
    }

    @Override
    public void validate() {
        if (!layoutEnabled) return;
        if (fillParent && u_3 != null) {
            float parentWidth, parentHeight;
            if (t_3 != null && u_3 == t_3.w) {
                parentWidth = t_3.getWidth();
                parentHeight = t_3.getHeight();
            } else {
                parentWidth = u_3.E;
                parentHeight = u_3.F;
            }
            c0(parentWidth, parentHeight);
        }
        if (!needsLayout) return;
        needsLayout = false;
        q();
    }

    public boolean needsLayout() {
        return needsLayout;
    }

    @Override
    public void pack() {
        c0(e(), k());
        validate();
    }

    @Override
    public void setFillParent(boolean fillParent) {
        this.fillParent = fillParent;
    }

    public void setLayoutEnabled(boolean enabled) {
        layoutEnabled = enabled;
        if (enabled) invalidateHierarchy();
    }

    /** sizeChanged */
    @Override
    public void i0() {
        a();
    }

    /** no renderer: drawing only brings the layout up to date */
    @Override
    public void F(m2.b_2 batch, float parentAlpha) {
        validate();
    }
}
