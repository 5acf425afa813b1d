// Stand-in for LibGDX's Color (RGBA floats), under the name the game uses.
package l2;

public class a_2 {
    public static final a_2 e_4 = new a_2(1f, 1f, 1f, 1f);     // white
    public static final a_2 i = new a_2(0f, 0f, 0f, 1f);       // black
    public static final a_2 g = new a_2(0.5f, 0.5f, 0.5f, 1f); // gray
    public static final a_2 l = new a_2(0f, 0f, 1f, 1f);       // blue
    public static final a_2 n = new a_2(0.25f, 0.41f, 0.88f, 1f); // royal
    public static final a_2 r = new a_2(0f, 0.5f, 0.5f, 1f);   // teal
    public static final a_2 s = new a_2(0f, 1f, 0f, 1f);       // green
    public static final a_2 v = new a_2(0.2f, 0.8f, 0.2f, 1f); // lime
    public static final a_2 w = new a_2(0.42f, 0.56f, 0.14f, 1f); // olive
    public static final a_2 x = new a_2(1f, 1f, 0f, 1f);       // yellow
    public static final a_2 A = new a_2(1f, 0.84f, 0f, 1f);    // gold
    public static final a_2 B = new a_2(1f, 0.65f, 0f, 1f);    // orange
    public static final a_2 D = new a_2(0.55f, 0.27f, 0.07f, 1f); // brown
    public static final a_2 E = new a_2(1f, 0f, 0f, 1f);       // red
    public static final a_2 F = new a_2(1f, 0.5f, 0.31f, 1f);  // coral
    public static final a_2 I = new a_2(1f, 0.41f, 0.71f, 1f); // pink
    public static final a_2 K = new a_2(0.63f, 0.13f, 0.94f, 1f); // purple
    public static final a_2 L = new a_2(0.93f, 0.51f, 0.93f, 1f); // violet

    /** red, green, blue, alpha */
    public float a, b, c, d;

    public a_2() {
    }

    /** from a packed RGBA8888 int */
    public a_2(int rgba8888) {
        a = ((rgba8888 & 0xff000000) >>> 24) / 255f;
        b = ((rgba8888 & 0x00ff0000) >>> 16) / 255f;
        c = ((rgba8888 & 0x0000ff00) >>> 8) / 255f;
        d = (rgba8888 & 0x000000ff) / 255f;
    }

    public a_2(float r, float g, float b, float a) {
        this.a = r;
        this.b = g;
        this.c = b;
        this.d = a;
        clamp();
    }

    public a_2(a_2 color) {
        e(color);
    }

    /** clamp */
    public a_2 b() {
        a = clamp01(a);
        b = clamp01(b);
        c = clamp01(c);
        d = clamp01(d);
        return this;
    }

    public a_2 clamp() {
        return b();
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : v > 1f ? 1f : v;
    }

    /** set(r, g, b, a) */
    public a_2 d(float r, float g, float b, float a) {
        this.a = r;
        this.b = g;
        this.c = b;
        this.d = a;
        return b();
    }

    /** set(color) */
    public a_2 e(a_2 color) {
        a = color.a;
        b = color.b;
        c = color.c;
        d = color.d;
        return this;
    }

    public a_2 set(a_2 color) {
        return e(color);
    }

    public int toIntBits() {
        return ((int) (255 * d) << 24) | ((int) (255 * c) << 16) | ((int) (255 * b) << 8) | (int) (255 * a);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof a_2)) return false;
        a_2 other = (a_2) o;
        return toIntBits() == other.toIntBits();
    }

    @Override
    public int hashCode() {
        return toIntBits();
    }

    @Override
    public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (255 * a), (int) (255 * b), (int) (255 * c), (int) (255 * d));
    }
}
