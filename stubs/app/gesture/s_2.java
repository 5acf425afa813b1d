// Stand-in for LibGDX's Stack (children laid over each other, each filling the stack), under the name the
// game uses.
package app.gesture;

public class s_2 extends e3.b0_2 {
    public s_2() {
        Q = false;
        c0(150, 150);
        setTouchable(3);
    }

    @Override
    public float e() {
        float width = 0;
        for (int i = 0; i < children.u; i++) {
            c3.b_2 child = children.get(i);
            width = Math.max(width, child instanceof f3.h_2 ? ((f3.h_2) child).e() : child.E);
        }
        return width;
    }

    @Override
    public float k() {
        float height = 0;
        for (int i = 0; i < children.u; i++) {
            c3.b_2 child = children.get(i);
            height = Math.max(height, child instanceof f3.h_2 ? ((f3.h_2) child).k() : child.F);
        }
        return height;
    }

    @Override
    public void q() {
        for (int i = 0; i < children.u; i++) {
            c3.b_2 child = children.get(i);
            child.setBounds(0, 0, E, F);
            if (child instanceof f3.h_2) ((f3.h_2) child).validate();
        }
    }
}
