// Stand-in for LibGDX's NinePatchDrawable: its sizes come from the nine-patch.
package gdx.scenes.scene2d.utils;

import gdx.graphics.g2d.NinePatch;

public class NinePatchDrawable extends BaseDrawable {

    public NinePatchDrawable(NinePatch patch) {
        setPatch(patch);
    }

    public void setPatch(NinePatch patch) {
        if (patch != null) {
            minWidth = patch.getTotalWidth();
            minHeight = patch.getTotalHeight();
            // LibGDX takes the patch's pad values here, which fall back to these widths.
            leftWidth = patch.leftWidth;
            rightWidth = patch.rightWidth;
            topHeight = patch.topHeight;
            bottomHeight = patch.bottomHeight;
        }
    }
}
