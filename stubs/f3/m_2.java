// Stand-in for LibGDX's TextureRegionDrawable, under the name the game uses: min size = the region's size.
package f3;

import animation.TextureRegion;

public class m_2 extends b_2 {

    public m_2(TextureRegion region) {
        setRegion(region);
    }

    public m_2(l2.k_2 texture) {
        setRegion(new TextureRegion(texture));
    }

    public void setRegion(TextureRegion region) {
        if (region != null) {
            minWidth = region.regionWidth;
            minHeight = region.regionHeight;
        }
    }
}
