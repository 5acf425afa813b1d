package app.util;

/** Offset that places a scaled thing inside another at a fraction of the free space. */
public final class LayoutMath {
    /** (targetSize - size * scale) * f. */
    public static float centerOffset(float size, float scale, float targetSize, float f) {
        return (targetSize - size * scale) * f;
    }
}
