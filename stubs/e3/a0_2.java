// Stand-in for LibGDX's Widget (an actor that lays itself out), under a name in the game's ui package.
package e3;

import gdx.scenes.scene2d.Actor;

public class a0_2 extends Actor implements f3.h_2 {
    public boolean needsLayout = true;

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

    @Override
    public void invalidateHierarchy() {
        a();
        if (parent instanceof f3.h_2) ((f3.h_2) parent).invalidateHierarchy();
    }

    @Override
    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        q();
    }

    /** sizeChanged */
    @Override
    public void sizeChanged() {
        a();
    }

    /** no renderer: drawing only brings the layout up to date */
    @Override
    public void draw(m2.b_2 batch, float parentAlpha) {
        validate();
    }
}
