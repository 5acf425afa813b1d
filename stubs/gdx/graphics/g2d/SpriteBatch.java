// Stand-in for LibGDX's SpriteBatch. No GL: draw calls only keep the state that callers read (drawing flag, colour,
// vertex index, last texture).
package gdx.graphics.g2d;

import animation.TextureRegion;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.Texture;
import gdx.graphics.glutils.ShaderProgram;

public class SpriteBatch implements Batch {
    public boolean drawing;
    public final float[] vertices;
    public int idx;
    public Texture lastTexture;
    public final Color color = new Color(1f, 1f, 1f, 1f);
    public float colorPacked = packed(1f, 1f, 1f, 1f);
    public final Matrix4 projectionMatrix = new Matrix4();
    public int renderCalls;
    public ShaderProgram shader = new ShaderProgram("", "");
    public ShaderProgram customShader;

    public SpriteBatch() {
        this(1000);
    }

    public SpriteBatch(int size) {
        vertices = new float[size * 20];
    }

    static float packed(float r, float g, float b, float a) {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    public void setColor(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.a = a;
        colorPacked = packed(r, g, b, a);
    }

    /**
     * renderCalls is never counted here, unlike LibGDX's flush.
     */
    public void flush() {
        if (idx == 0) return;
        idx = 0;
    }

    public void switchTexture(Texture texture) {
        flush();
        lastTexture = texture;
    }

    public void setupMatrices() {
    }

    /**
     * No vertices are written and idx never grows; LibGDX writes 20 floats per region, flushes
     * when full and throws if begin was not called.
     */
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
        if (region.texture != lastTexture) switchTexture(region.texture);
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        draw(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    public void dispose() {
    }

}
