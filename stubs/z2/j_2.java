// Stand-in for LibGDX's Vector2, under the name the game uses.
package z2;

public class j_2 {
    /** x, y */
    public float t, u;

    public j_2() {
    }

    public j_2(float x, float y) {
        t = x;
        u = y;
    }

    public j_2 set(float x, float y) {
        t = x;
        u = y;
        return this;
    }

    @Override
    public String toString() {
        return "(" + t + "," + u + ")";
    }
}
