// Stand-in for LibGDX's Sprite, under the name the game uses: a region with position, size, origin,
// rotation, scale and colour. Drawing does nothing beyond handing the region to the batch.
package m2;

import animation.TextureRegion;

public class l_2 extends TextureRegion {
    public final l2.a_2 B = new l2.a_2(1f, 1f, 1f, 1f);
    public float C;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J = 1f;
    public float K = 1f;

    public l_2() {
    }

    public l_2(TextureRegion region) {
        set(region);
        s(region.regionWidth, region.regionHeight);
        m(E / 2f, F / 2f);
    }

    public void c(TextureRegion region) {
        set(region);
    }

    public void d(b_2 batch) {
        batch.draw(this, C, D, G, H, E, F, J, K, I);
    }

    public void i(float alpha) {
        B.d = alpha;
    }

    public void j(float x, float y, float width, float height) {
        C = x;
        D = y;
        E = width;
        F = height;
    }

    public void k(float r, float g, float b, float a) {
        B.a = r;
        B.b = g;
        B.c = b;
        B.d = a;
    }

    public void l(l2.a_2 color) {
        k(color.a, color.b, color.c, color.d);
    }

    public void m(float originX, float originY) {
        G = originX;
        H = originY;
    }

    public void o(float x, float y) {
        C = x;
        D = y;
    }

    public void p(float degrees) {
        I = degrees;
    }

    public void q(float scale) {
        J = scale;
        K = scale;
    }

    public void r(float scaleX, float scaleY) {
        J = scaleX;
        K = scaleY;
    }

    public void s(float width, float height) {
        E = width;
        F = height;
    }

    public void t(float x) {
        C = x;
    }

    public void u(float y) {
        D = y;
    }

    public void draw(b_2 batch) {
        d(batch);
    }

    public void setColor(l2.a_2 color) {
        l(color);
    }

    public void setScale(float scale) {
        q(scale);
    }

    public void setX(float x) {
        t(x);
    }

    public void setY(float y) {
        u(y);
    }

    public void moveTo(float x, float y) {
        o(x, y);
    }

    public void setPosition(float x, float y) {
        o(x, y);
    }

    public void setRotation(float degrees) {
        p(degrees);
    }

    public void setAlpha(float alpha) {
        i(alpha);
    }
}
