// Stand-in for LibGDX's TextureRegionDrawable, under the name the game uses: min size = the region's size.
package f3;

import animation.TextureRegion;

public class m_2 extends b_2 {
    public TextureRegion region;

    public m_2() {
    }

    public m_2(TextureRegion region) {
        setRegion(region);
    }

    public m_2(l2.k_2 texture) {
        setRegion(new TextureRegion(texture));
    }

    public m_2(m_2 drawable) {
        super(drawable);
        region = drawable.region;
    }

    public void setRegion(TextureRegion region) {
        this.region = region;
        if (region != null) {
            minWidth = region.regionWidth;
            minHeight = region.regionHeight;
        }
    }

    /** A copy of this drawable tinted with the colour. */
    public l_2 tint(l2.a_2 tint) {
        m2.l_2 sprite = new m2.l_2(region);
        sprite.l(tint);
        sprite.s(d(), c());
        l_2 drawable = new l_2(sprite);
        drawable.leftWidth = leftWidth;
        drawable.rightWidth = rightWidth;
        drawable.topHeight = topHeight;
        drawable.bottomHeight = bottomHeight;
        return drawable;
    }
}
