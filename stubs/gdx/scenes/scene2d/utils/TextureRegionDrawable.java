// Stand-in for LibGDX's TextureRegionDrawable: its min size is the region's size.
package gdx.scenes.scene2d.utils;

import animation.TextureRegion;

public class TextureRegionDrawable extends BaseDrawable {

    public TextureRegionDrawable(TextureRegion region) {
        setRegion(region);
    }

    public TextureRegionDrawable(l2.k_2 texture) {
        setRegion(new TextureRegion(texture));
    }

    public void setRegion(TextureRegion region) {
        if (region != null) {
            minWidth = region.regionWidth;
            minHeight = region.regionHeight;
        }
    }
}
