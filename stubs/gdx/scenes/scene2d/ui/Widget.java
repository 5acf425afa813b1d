// Stand-in for LibGDX's Widget (an actor that lays itself out). There is no renderer: drawing only brings the layout
// up to date.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.Layout;
import gdx.graphics.g2d.Batch;

public class Widget extends Actor implements Layout {
    public boolean needsLayout = true;

    @Override
    public float getPrefWidth() {
        return 0;
    }

    @Override
    public float getPrefHeight() {
        return 0;
    }

    @Override
    public float getMinWidth() {
        return getPrefWidth();
    }

    @Override
    public float getMinHeight() {
        return getPrefHeight();
    }

    @Override
    public float getMaxWidth() {
        return 0;
    }

    @Override
    public float getMaxHeight() {
        return 0;
    }

    @Override
    public void layout() {
    }

    @Override
    public void invalidate() {
        needsLayout = true;
    }

    @Override
    public void invalidateHierarchy() {
        invalidate();
        if (parent instanceof Layout) ((Layout) parent).invalidateHierarchy();
    }

    @Override
    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        layout();
    }

    @Override
    public void sizeChanged() {
        invalidate();
    }

    /** no renderer: drawing only brings the layout up to date */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
    }
}
