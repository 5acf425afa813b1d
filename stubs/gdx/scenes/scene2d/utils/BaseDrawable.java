// Stand-in for LibGDX's BaseDrawable (a drawable's sizes and padding).
package gdx.scenes.scene2d.utils;

public class BaseDrawable implements Drawable {
    public String name;
    /**
     * Public here; LibGDX keeps these private behind getters and setters such as setMinWidth.
     */
    public float leftWidth, rightWidth, topHeight, bottomHeight, minWidth, minHeight;

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    @Override
    public float getLeftWidth() {
        return leftWidth;
    }

    @Override
    public float getRightWidth() {
        return rightWidth;
    }

    @Override
    public float getTopHeight() {
        return topHeight;
    }

    @Override
    public float getBottomHeight() {
        return bottomHeight;
    }

    @Override
    public String toString() {
        return name == null ? getClass().getSimpleName() : name;
    }
}
