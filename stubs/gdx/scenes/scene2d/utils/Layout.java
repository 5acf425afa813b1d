// Stand-in for LibGDX's Layout (widgets that size themselves): pref, min and max sizes, layout and invalidation.
package gdx.scenes.scene2d.utils;

public interface Layout {
    float getPrefWidth();

    float getPrefHeight();

    float getMinWidth();

    float getMinHeight();

    float getMaxWidth();

    float getMaxHeight();

    void layout();

    void invalidate();

    void invalidateHierarchy();

    void validate();
}
