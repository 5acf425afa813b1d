// Stand-in for LibGDX's Image (a widget showing a drawable), under the name the game uses:
// l0 = setDrawable, m0 = setScaling (nothing is drawn, so it only invalidates). Its pref size is the drawable's
// min size.
package e3;

import animation.TextureRegion;

public class e_2 extends a0_2 {
    public f3.g_2 drawable;

    public e_2() {
        this((f3.g_2) null);
    }

    public e_2(TextureRegion region) {
        this(new f3.m_2(region), g3.o_2.d, 1);
    }

    public e_2(m2.g_2 patch) {
        this(new f3.j_2(patch), g3.o_2.d, 1);
    }

    public e_2(f3.g_2 drawable) {
        this(drawable, g3.o_2.d, 1);
    }

    public e_2(f3.g_2 drawable, g3.o_2 scaling, int align) {
        l0(drawable);
        setSize(e(), k());
    }

    /** setDrawable */
    public void l0(f3.g_2 drawable) {
        if (this.drawable == drawable) return;
        if (drawable != null) {
            if (e() != drawable.d() || k() != drawable.c()) invalidateHierarchy();
        } else {
            invalidateHierarchy();
        }
        this.drawable = drawable;
    }

    public void setDrawable(f3.g_2 drawable) {
        l0(drawable);
    }

    /** setScaling */
    public void m0(g3.o_2 scaling) {
        a();
    }

    public void setScaling(g3.o_2 scaling) {
        m0(scaling);
    }

    @Override
    public float e() {
        return drawable == null ? 0 : drawable.d();
    }

    @Override
    public float k() {
        return drawable == null ? 0 : drawable.c();
    }

    /** Disposes the image, as the loading screen does with its bar: it leaves the stage. */
    public void dispose() {
        remove();
    }
}
