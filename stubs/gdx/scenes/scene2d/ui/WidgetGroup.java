// Stand-in for LibGDX's WidgetGroup (a group that lays out its children). Drawing lays out what is out of date, then
// draws the children (no renderer: nothing is drawn).
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.utils.Layout;
import gdx.graphics.g2d.Batch;

public class WidgetGroup extends Group implements Layout {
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
    protected void childrenChanged() {
        invalidateHierarchy();
    }

    @Override
    public void sizeChanged() {
        invalidate();
    }

    @Override
    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        layout();
        // A child layout can invalidate this group again; lay out once more in that case.
        if (needsLayout) {
            needsLayout = false;
            layout();
        }
    }

    public void pack() {
        setSize(getPrefWidth(), getPrefHeight());
        validate();
        if (needsLayout) {
            setSize(getPrefWidth(), getPrefHeight());
            validate();
        }
    }

    /** Lays out the children whose layout is out of date, then draws them (no renderer: nothing is drawn). */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }
}
