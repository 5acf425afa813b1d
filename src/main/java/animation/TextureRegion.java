package animation;

import gdx.graphics.Texture;

/** A rectangular region of a texture, kept both as texture coordinates (u, v, u2, v2) and as a size in
 * pixels. */
public class TextureRegion {
    public Texture texture;
    /** The u coordinate of the left side of the texture region. */
    public float u;
    /** The u coordinate of the right side of the texture region. */
    public float u2;
    /** The v coordinate of the top side of the texture region. */
    public float v;
    /** The v coordinate of the bottom side of the texture region. */
    public float v2;

    public int regionWidth;
    public int regionHeight;

    /**
     * texture stays null, so the setRegion methods and the region-based constructor throw until it is
     * set.
     */
    public TextureRegion () {
    }

    public TextureRegion (Texture texture) {
        if (texture == null) throw new IllegalArgumentException("texture cannot be null.");
        this.texture = texture;
        setRegion(0, 0, texture.getWidth(), texture.getHeight());
    }

    public TextureRegion (Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        setRegion(x, y, width, height);
    }

    public TextureRegion (TextureRegion region, int x, int y, int width, int height) {
        this.texture = region.texture;
        // Offsets are relative to the parent's pixel origin, recovered by rounding its UVs. The
        // size is not clamped to the parent.
        setRegion(Math.round(region.u * region.texture.getWidth()) + x, Math.round(region.v * region.texture.getHeight()) + y, width, height);
    }

    public void setRegion (float u, float v, float u2, float v2) {
        int texWidth = texture.getWidth();
        int texHeight = texture.getHeight();
        // Absolute differences keep flipped UVs positive. For example, a span of 0.5 on a
        // 256-pixel texture gives 128.
        regionWidth = Math.round(Math.abs(u2 - u) * texWidth);
        regionHeight = Math.round(Math.abs(v2 - v) * texHeight);

        // Inset a single-pixel region by a quarter pixel on each side
        if (regionWidth == 1 && regionHeight == 1) {
            // The sizes above come from the unadjusted UVs. On a 64-pixel texture the inset is
            // 0.25/64, about 0.0039.
            float adjustX = 0.25f / texWidth;
            u += adjustX;
            u2 -= adjustX;
            float adjustY = 0.25f / texHeight;
            v += adjustY;
            v2 -= adjustY;
        }

        this.u = u;
        this.v = v;
        this.u2 = u2;
        this.v2 = v2;
    }


    public void setRegion (int x, int y, int width, int height) {
        float invTexWidth = 1f / texture.getWidth();
        float invTexHeight = 1f / texture.getHeight();
        setRegion(x * invTexWidth, y * invTexHeight, (x + width) * invTexWidth, (y + height) * invTexHeight);
        // Replaces the rounded sizes from the float setRegion with exact ones. A negative width or height flips
        // the UVs but stores a positive size.
        regionWidth = Math.abs(width);
        regionHeight = Math.abs(height);
    }

    public void setRegion (TextureRegion region) {
        texture = region.texture;
        // Shares the texture reference. Sizes are recomputed from the UVs rather than copied.
        setRegion(region.u, region.v, region.u2, region.v2);
    }

}
