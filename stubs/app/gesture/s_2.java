// Stand-in for LibGDX's Stack (children laid over each other, each filling the stack), under the name the
// game uses.
package app.gesture;

import gdx.scenes.scene2d.Actor;

public class s_2 extends e3.b0_2 {
    public s_2() {
        transform = false;
        setSize(150, 150);
        setTouchable(3);
    }

    @Override
    public float e() {
        float width = 0;
        for (int i = 0; i < children.u; i++) {
            Actor child = children.get(i);
            width = Math.max(width, child instanceof f3.h_2 ? ((f3.h_2) child).e() : child.width);
        }
        return width;
    }

    @Override
    public float k() {
        float height = 0;
        for (int i = 0; i < children.u; i++) {
            Actor child = children.get(i);
            height = Math.max(height, child instanceof f3.h_2 ? ((f3.h_2) child).k() : child.height);
        }
        return height;
    }

    @Override
    public void q() {
        for (int i = 0; i < children.u; i++) {
            Actor child = children.get(i);
            child.setBounds(0, 0, width, height);
            if (child instanceof f3.h_2) ((f3.h_2) child).validate();
        }
    }
}
