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

    public j_2(j_2 v) {
        t = v.t;
        u = v.u;
    }

    public j_2 set(float x, float y) {
        t = x;
        u = y;
        return this;
    }

    public j_2 set(j_2 v) {
        return set(v.t, v.u);
    }

    public j_2 add(float x, float y) {
        t += x;
        u += y;
        return this;
    }

    public j_2 cpy() {
        return new j_2(this);
    }

    @Override
    public String toString() {
        return "(" + t + "," + u + ")";
    }
}
