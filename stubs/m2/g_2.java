// Stand-in for LibGDX's NinePatch, under the name the game uses: a region split into nine parts.
// Only the part sizes and the colour are kept; drawing does nothing.
package m2;

import animation.TextureRegion;

public class g_2 {
    public TextureRegion region;
    public float k;
    public float l;
    public float m;
    public float topHeight;
    public float bottomHeight;
    public float middleHeight;
    public final l2.a_2 s = new l2.a_2(1f, 1f, 1f, 1f);

    public g_2(TextureRegion region, int left, int right, int top, int bottom) {
        this.region = region;
        k = left;
        l = right;
        m = region.regionWidth - left - right;
        topHeight = top;
        bottomHeight = bottom;
        middleHeight = region.regionHeight - top - bottom;
    }

    public g_2(g_2 patch, l2.a_2 color) {
        region = patch.region;
        k = patch.k;
        l = patch.l;
        m = patch.m;
        topHeight = patch.topHeight;
        bottomHeight = patch.bottomHeight;
        middleHeight = patch.middleHeight;
        s.e(color);
    }

    public float getTotalWidth() {
        return k + m + l;
    }

    public float getTotalHeight() {
        return topHeight + middleHeight + bottomHeight;
    }

    /** getTotalHeight, as the popups call it */
    public float b() {
        return getTotalHeight();
    }
}
