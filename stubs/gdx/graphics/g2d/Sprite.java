// Stand-in for LibGDX's Sprite: a region with position, size, origin, rotation, scale and colour. Drawing does
// nothing beyond handing the region to the batch.
package gdx.graphics.g2d;

import animation.TextureRegion;
import com.badlogic.gdx.graphics.Color;

public class Sprite extends TextureRegion {
    public final Color color = new Color(1f, 1f, 1f, 1f);
    public float x;
    public float y;
    public float width;
    public float height;
    public float originX;
    public float originY;
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public Sprite() {
    }

    public Sprite(TextureRegion region) {
        setRegion(region);
        setSize(region.regionWidth, region.regionHeight);
        setOrigin(width / 2f, height / 2f);
    }

    public void setTextureRegion(TextureRegion region) {
        setRegion(region);
    }

    /**
     * LibGDX's Sprite hands the batch its precomputed 20-float vertex array, colour included; here
     * the region and transform go to the region overload, and the sprite's colour never reaches
     * the batch.
     */
    public void draw(Batch batch) {
        batch.draw(this, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    public void setAlpha(float alpha) {
        color.a = alpha;
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setColor(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.a = a;
    }

    public void setColor(Color color) {
        setColor(color.r, color.g, color.b, color.a);
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

}
