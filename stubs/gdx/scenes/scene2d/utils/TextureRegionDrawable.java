// Stand-in for LibGDX's TextureRegionDrawable: its min size is the region's size.
package gdx.scenes.scene2d.utils;

import animation.TextureRegion;
import gdx.graphics.Texture;

public class TextureRegionDrawable extends BaseDrawable {

    public TextureRegionDrawable(TextureRegion region) {
        setRegion(region);
    }

    public TextureRegionDrawable(Texture texture) {
        setRegion(new TextureRegion(texture));
    }

    /**
     * The region is not kept here; LibGDX stores it for getRegion and drawing.
     */
    public void setRegion(TextureRegion region) {
        if (region != null) {
            minWidth = region.regionWidth;
            minHeight = region.regionHeight;
        }
    }
}
