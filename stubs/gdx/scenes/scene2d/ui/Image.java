// Stand-in for LibGDX's Image (a widget showing a drawable). Its pref size is the drawable's min size. Nothing is
// drawn, so the scaling and align are ignored (setScaling only invalidates).
package gdx.scenes.scene2d.ui;

import animation.TextureRegion;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Widget {
    public Drawable drawable;

    public Image() {
        this((Drawable) null);
    }

    public Image(TextureRegion region) {
        this(new TextureRegionDrawable(region), Scaling.stretch, 1);
    }

    public Image(NinePatch patch) {
        this(new NinePatchDrawable(patch), Scaling.stretch, 1);
    }

    public Image(Drawable drawable) {
        this(drawable, Scaling.stretch, 1);
    }

    public Image(Drawable drawable, Scaling scaling, int align) {
        setDrawable(drawable);
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setDrawable(Drawable drawable) {
        if (this.drawable == drawable) return;
        if (drawable != null) {
            if (getPrefWidth() != drawable.getMinWidth() || getPrefHeight() != drawable.getMinHeight()) invalidateHierarchy();
        } else {
            invalidateHierarchy();
        }
        this.drawable = drawable;
    }

    /**
     * Accepts a null scaling, where LibGDX throws IllegalArgumentException.
     */
    public void setScaling(Scaling scaling) {
        invalidate();
    }

    @Override
    public float getPrefWidth() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    @Override
    public float getPrefHeight() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

}
