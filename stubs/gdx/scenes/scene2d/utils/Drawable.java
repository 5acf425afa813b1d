// Stand-in for LibGDX's Drawable (scene2d utils): min size and paddings. There is no draw method.
package gdx.scenes.scene2d.utils;

public interface Drawable {
    float getMinHeight();

    float getMinWidth();

    float getLeftWidth();

    float getRightWidth();

    float getTopHeight();

    float getBottomHeight();
}
