// Stand-in for LibGDX's Rectangle, under the name the game uses: t, u, v, w = x, y, width, height.
package z2;

public class i_2 {
    public float t, u, v, w;

    public i_2() {
    }

    public i_2(float x, float y, float width, float height) {
        t = x;
        u = y;
        v = width;
        w = height;
    }

    public i_2 set(float x, float y, float width, float height) {
        t = x;
        u = y;
        v = width;
        w = height;
        return this;
    }

    public boolean contains(float x, float y) {
        return t <= x && t + v >= x && u <= y && u + w >= y;
    }

    @Override
    public String toString() {
        return "[" + t + "," + u + "," + v + "," + w + "]";
    }
}
