// Stand-in for LibGDX's NinePatch: a region split into nine parts. Only the part sizes and the colour are kept;
// drawing does nothing.
package gdx.graphics.g2d;

import animation.TextureRegion;
import com.badlogic.gdx.graphics.Color;

public class NinePatch {
    public TextureRegion region;
    public float leftWidth;
    public float rightWidth;
    public float middleWidth;
    public float topHeight;
    public float bottomHeight;
    public float middleHeight;
    public final Color color = new Color(1f, 1f, 1f, 1f);

    /**
     * LibGDX cuts the region into up to nine sub-regions; only the part sizes are kept here.
     */
    public NinePatch(TextureRegion region, int left, int right, int top, int bottom) {
        this.region = region;
        leftWidth = left;
        rightWidth = right;
        middleWidth = region.regionWidth - left - right;
        topHeight = top;
        bottomHeight = bottom;
        middleHeight = region.regionHeight - top - bottom;
    }

    public NinePatch(NinePatch patch, Color color) {
        region = patch.region;
        leftWidth = patch.leftWidth;
        rightWidth = patch.rightWidth;
        middleWidth = patch.middleWidth;
        topHeight = patch.topHeight;
        bottomHeight = patch.bottomHeight;
        middleHeight = patch.middleHeight;
        this.color.set(color);
    }

    public float getTotalWidth() {
        return leftWidth + middleWidth + rightWidth;
    }

    public float getTotalHeight() {
        return topHeight + middleHeight + bottomHeight;
    }

}
