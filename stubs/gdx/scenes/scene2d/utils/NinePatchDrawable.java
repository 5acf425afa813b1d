// Stand-in for LibGDX's NinePatchDrawable: its sizes come from the nine-patch.
package gdx.scenes.scene2d.utils;

public class NinePatchDrawable extends BaseDrawable {

    public NinePatchDrawable(m2.g_2 patch) {
        setPatch(patch);
    }

    public void setPatch(m2.g_2 patch) {
        if (patch != null) {
            minWidth = patch.getTotalWidth();
            minHeight = patch.getTotalHeight();
            leftWidth = patch.k;
            rightWidth = patch.l;
            topHeight = patch.topHeight;
            bottomHeight = patch.bottomHeight;
        }
    }
}
