// Stand-in for LibGDX's NinePatchDrawable, under the name the game uses: sizes from the nine-patch.
package f3;

public class j_2 extends b_2 {

    public j_2(m2.g_2 patch) {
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
