// Stand-in for LibGDX's SpriteBatch, under the name the game uses. No GL: draw calls only keep the state
// that callers read (drawing flag, colour, vertex index, last texture).
package m2;

import animation.TextureRegion;

import com.badlogic.gdx.math.Matrix4;

public class m_2 implements b_2 {
    public boolean drawing;
    public final float[] u;
    public int v;
    public l2.k_2 w;
    public final l2.a_2 I = new l2.a_2(1f, 1f, 1f, 1f);
    public float J = packed(1f, 1f, 1f, 1f);
    public final Matrix4 projectionMatrix = new Matrix4();
    public int renderCalls;
    public x2.k_2 shader = new x2.k_2("", "");
    public x2.k_2 customShader;

    public m_2() {
        this(1000);
    }

    public m_2(int size) {
        u = new float[size * 20];
    }

    static float packed(float r, float g, float b, float a) {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    public void o(float r, float g, float b, float a) {
        I.a = r;
        I.b = g;
        I.c = b;
        I.d = a;
        J = packed(r, g, b, a);
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        o(r, g, b, a);
    }

    public void k() {
        if (v == 0) return;
        v = 0;
    }

    public void flush() {
        k();
    }

    public void q(l2.k_2 texture) {
        k();
        w = texture;
    }

    public void setupMatrices() {
    }

    public void h(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
        if (region.texture != w) q(region.texture);
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation) {
        h(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    @Override
    public void e(TextureRegion region, float x, float y, float width, float height) {
        h(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    public void dispose() {
    }

    @Override
    public void f() {
        dispose();
    }
}
