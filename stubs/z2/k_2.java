// Stand-in for LibGDX's Vector3, under the name the game uses.
package z2;

public class k_2 {
    /** x, y, z */
    public float t, u, v;

    public k_2() {
    }

    public k_2(float x, float y, float z) {
        g(x, y, z);
    }

    /** set */
    public k_2 g(float x, float y, float z) {
        t = x;
        u = y;
        v = z;
        return this;
    }

    @Override
    public String toString() {
        return "(" + t + "," + u + "," + v + ")";
    }
}
