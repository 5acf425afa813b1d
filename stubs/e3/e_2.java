// Stand-in for LibGDX's Image (a widget showing a drawable), under the name the game uses:
// l0 = setDrawable, m0 = setScaling. Its pref size is the drawable's min size.
package e3;

import animation.TextureRegion;

public class e_2 extends a0_2 {
    public g3.o_2 scaling;
    public int align = 1;
    public float imageWidth, imageHeight;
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
        this.scaling = scaling;
        this.align = align;
        c0(e(), k());
    }

    /** layout: fits the drawable into the actor's size by the scaling, placed by the alignment */
    @Override
    public void q() {
        if (drawable == null) return;
        float regionWidth = drawable.d(), regionHeight = drawable.c();
        float width = E, height = F;
        z2.j_2 size = scaling.apply(regionWidth, regionHeight, width, height);
        imageWidth = size.t;
        imageHeight = size.u;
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
        if (scaling == null) throw new IllegalArgumentException("scaling cannot be null.");
        this.scaling = scaling;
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
