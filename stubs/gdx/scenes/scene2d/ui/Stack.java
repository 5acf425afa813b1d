// Stand-in for LibGDX's Stack (children laid over each other, each filling the stack).
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.Layout;

/**
 * The min size here is the pref size inherited from WidgetGroup, whereas LibGDX's Stack reports
 * the largest min size among its children.
 */
public class Stack extends WidgetGroup {
    public Stack() {
        transform = false;
        setSize(150, 150);
        setTouchable(3);
    }

    @Override
    public float getPrefWidth() {
        float width = 0;
        for (int i = 0; i < children.size; i++) {
            Actor child = children.get(i);
            width = Math.max(width, child instanceof Layout ? ((Layout) child).getPrefWidth() : child.width);
        }
        return width;
    }

    @Override
    public float getPrefHeight() {
        float height = 0;
        for (int i = 0; i < children.size; i++) {
            Actor child = children.get(i);
            height = Math.max(height, child instanceof Layout ? ((Layout) child).getPrefHeight() : child.height);
        }
        return height;
    }

    @Override
    public void layout() {
        for (int i = 0; i < children.size; i++) {
            Actor child = children.get(i);
            child.setBounds(0, 0, width, height);
            if (child instanceof Layout) ((Layout) child).validate();
        }
    }
}
