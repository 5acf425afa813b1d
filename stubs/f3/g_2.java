// Stand-in for LibGDX's Drawable (scene2d utils), under the name the game uses: d() = min width,
// c() = min height. Drawing does nothing.
package f3;

public interface g_2 {
    /** min height */
    float c();

    /** min width */
    float d();

    float getLeftWidth();

    float getRightWidth();

    float getTopHeight();

    float getBottomHeight();
}
