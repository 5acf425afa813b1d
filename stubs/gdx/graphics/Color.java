// Stand-in for LibGDX's Color (RGBA floats).
package gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    public static final Color GRAY = new Color(0.5f, 0.5f, 0.5f, 1f);
    public static final Color BLUE = new Color(0f, 0f, 1f, 1f);
    public static final Color ROYAL = new Color(0.25f, 0.41f, 0.88f, 1f);
    public static final Color TEAL = new Color(0f, 0.5f, 0.5f, 1f);
    public static final Color GREEN = new Color(0f, 1f, 0f, 1f);
    public static final Color LIME = new Color(0.2f, 0.8f, 0.2f, 1f);
    public static final Color OLIVE = new Color(0.42f, 0.56f, 0.14f, 1f);
    public static final Color YELLOW = new Color(1f, 1f, 0f, 1f);
    public static final Color GOLD = new Color(1f, 0.84f, 0f, 1f);
    public static final Color ORANGE = new Color(1f, 0.65f, 0f, 1f);
    public static final Color BROWN = new Color(0.55f, 0.27f, 0.07f, 1f);
    public static final Color RED = new Color(1f, 0f, 0f, 1f);
    public static final Color CORAL = new Color(1f, 0.5f, 0.31f, 1f);
    public static final Color PINK = new Color(1f, 0.41f, 0.71f, 1f);
    public static final Color PURPLE = new Color(0.63f, 0.13f, 0.94f, 1f);
    public static final Color VIOLET = new Color(0.93f, 0.51f, 0.93f, 1f);

    public float r, g, b, a;

    public Color() {
    }

    /** from a packed RGBA8888 int */
    public Color(int rgba8888) {
        r = ((rgba8888 & 0xff000000) >>> 24) / 255f;
        g = ((rgba8888 & 0x00ff0000) >>> 16) / 255f;
        b = ((rgba8888 & 0x0000ff00) >>> 8) / 255f;
        a = (rgba8888 & 0x000000ff) / 255f;
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        clamp();
    }

    public Color(Color color) {
        set(color);
    }

    public Color clamp() {
        r = clamp01(r);
        g = clamp01(g);
        b = clamp01(b);
        a = clamp01(a);
        return this;
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : v > 1f ? 1f : v;
    }

    public Color set(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        return clamp();
    }

    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    public int toIntBits() {
        return ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Color)) return false;
        Color other = (Color) o;
        return toIntBits() == other.toIntBits();
    }

    @Override
    public int hashCode() {
        return toIntBits();
    }

    @Override
    public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (255 * r), (int) (255 * g), (int) (255 * b), (int) (255 * a));
    }
}
