/*
 * A Group that writes a glow region straight into the SpriteBatch vertex array, rotated an extra
 * 90 degrees around its origin, then draws sparkle particles around its centre. Once more than 0.2
 * s have passed, draw adds one particle each frame until maxSparkles is reached. Each particle
 * shrinks by 0.033 of scale per frame and goes back to scale 1 at zero, taking a new jittered
 * position only at full scale. The batch colour carries the actor's alpha for the glow and goes
 * back to full alpha at the end.
 */
package app.game.ui;

import app.assets.Assets;
import app.wheel.Particle;
import animation.TextureRegion;
import gdx.scenes.scene2d.Group;
import gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.Texture;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import gdx.utils.Array;

public class SparkleEffect extends Group {

    /**
     * Once this cap is reached, no new particles are made; the existing ones keep cycling.
     */
    public int maxSparkles;
    public TextureRegion orbRegion;
    public TextureRegion sparkleRegion;
    public float elapsed;
    /**
     * Particles are only ever added, never removed.
     */
    public Array<Particle> sparkles = new Array<>();

    public SparkleEffect() {
        this.maxSparkles = 50;

        orbRegion = Assets.glow;
        sparkleRegion = Assets.sparkle;

        final TextureRegion region = orbRegion;
        // The size comes from the glow region's pixel size, and the centred origin makes rotation
        // turn around the middle.
        setSize(region.regionWidth, region.regionHeight);
        setOrigin(Align.center);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        elapsed += Gdx.graphics.deltaTime;

        final Color color = this.color;
        float alpha = color.a;

        // The actor's alpha times the parent's alpha tints the glow.
        float batchAlpha = alpha * parentAlpha;

        SpriteBatch spriteBatch = (SpriteBatch) batch;

        spriteBatch.setColor(
                color.r,
                color.g,
                color.b,
                batchAlpha);

        // Draw the start region rotated by an extra 90 degrees
        final TextureRegion textureRegion = orbRegion;
        float x = this.x;
        float y = this.y;
        float originX = this.originX;
        float originY = this.originY;
        float width = this.width;
        float height = this.height;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        float rotation = this.rotation + 90;

        // The vertices are written by hand, so the batch must already be between begin and end.
        if (!spriteBatch.drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }

        float[] vertices = spriteBatch.vertices;

        Texture texture = textureRegion.texture;
        // When the texture is unchanged but the array is already full, flush() runs first, since the
        // 20 writes below start at index idx.
        if (texture != spriteBatch.lastTexture) {
            spriteBatch.switchTexture(texture);
        } else if (spriteBatch.idx == vertices.length) {
            spriteBatch.flush();
        }

        // The corners are computed relative to the origin and then moved to world space.
        float worldOriginX = x + originX;
        float worldOriginY = y + originY;

        float fx = -originX;
        float fy = -originY;
        float fx2 = width - originX;
        float fy2 = height - originY;

        // Scaling is skipped only when both factors are exactly 1.
        if (scaleX != 1 || scaleY != 1) {
            fx *= scaleX;
            fy *= scaleY;
            fx2 *= scaleX;
            fy2 *= scaleY;
        }

        float x1;
        float y1;
        float x2;
        float y2;
        float x3;
        float y3;
        float x4;
        float y4;

        // Because rotation is the actor's rotation plus 90, the unrotated branch runs only when
        // the actor is at −90 degrees.
        if (rotation != 0) {
            float cos = MathUtils.cosDeg(rotation);
            float sin = MathUtils.sinDeg(rotation);

            // At 90 degrees (cos 0, sin 1), the corner (−50, −50) maps to (50, −50).
            x1 = cos * fx - sin * fy;
            y1 = fy * cos + fx * sin;

            x2 = cos * fx - sin * fy2;
            y2 = fx * sin + fy2 * cos;

            x3 = cos * fx2 - sin * fy2;
            y3 = fy2 * cos + sin * fx2;

            // The fourth corner completes the parallelogram: x4 = x1 + (x3 − x2).
            x4 = x3 - x2 + x1;
            y4 = y3 - (y2 - y1);
        } else {
            x1 = fx;
            y1 = fy;

            x2 = fx;
            y2 = fy2;

            x3 = fx2;
            y3 = fy2;

            x4 = fx2;
            y4 = fy;
        }

        x1 += worldOriginX;
        y1 += worldOriginY;
        x2 += worldOriginX;
        y2 += worldOriginY;
        x3 += worldOriginX;
        y3 += worldOriginY;
        x4 += worldOriginX;
        y4 += worldOriginY;

        float u = textureRegion.u;
        float v = textureRegion.v;
        float u2 = textureRegion.u2;
        float v2 = textureRegion.v2;

        float batchColor = spriteBatch.colorPacked;
        int idx = spriteBatch.idx;

        // Each corner takes five floats (x, y, packed colour, u, v), so four corners fill 20 slots
        // starting at idx.
        vertices[idx] = x1;
        vertices[idx + 1] = y1;
        vertices[idx + 2] = batchColor;
        vertices[idx + 3] = u;
        vertices[idx + 4] = v;
        vertices[idx + 5] = x2;
        vertices[idx + 6] = y2;
        vertices[idx + 7] = batchColor;
        vertices[idx + 8] = u2;
        vertices[idx + 9] = v;
        vertices[idx + 10] = x3;
        vertices[idx + 11] = y3;
        vertices[idx + 12] = batchColor;
        vertices[idx + 13] = u2;
        vertices[idx + 14] = v2;
        vertices[idx + 15] = x4;
        vertices[idx + 16] = y4;
        vertices[idx + 17] = batchColor;
        vertices[idx + 18] = u;
        vertices[idx + 19] = v2;

        // Moving idx forward 20 makes the next draw append after this quad.
        spriteBatch.idx = idx + 20;

        // random sparkles
        if (elapsed > 0.2f) {
            if (sparkles.size < maxSparkles) {
                Particle particle = new Particle(sparkleRegion);
                sparkles.add(particle);
            }
        }

        for (int i = 0; i < sparkles.size; i++) {
            Particle sparkle = sparkles.get(i);

            // Sparkle alpha is 80% of the actor's alpha alone; parentAlpha is not applied.
            sparkle.setColor(sparkle.color.r,
                    sparkle.color.g,
                    sparkle.color.b,
                    color.a * 0.8f);

            // fitting within parent
            float pX = (this.width * .5f) - (sparkle.width * .5f);
            // Centres the sparkle in this actor: with width = 100 and sparkle width 20, pX = 40 before
            // jitter.
            float pY = (this.height * .5f) - (sparkle.height * .5f);

            // Jitter is up to ±10% of the size; for example, width 100 gives ±10.
            float randomX = MathUtils.random(-this.width * 0.1f, this.width * 0.1f);
            float randomY = MathUtils.random(-this.height * 0.1f, this.height * 0.1f);

            // offset along the rotation of the actor
            pX += randomX;
            pY += randomY;
            // At rotation 0 with width 100, a centred pX of 40 becomes x − 10, plus the jitter.
            pX = this.x - MathUtils.cos(this.rotation * MathUtils.degreesToRadians) * this.width * 0.5f + pX;
            pY = this.y - MathUtils.sin(this.rotation * MathUtils.degreesToRadians) * this.height * 0.5f + pY;

            // A particle's position is set only at full scale, so it stays in place while it
            // shrinks.
            if (sparkle.scaleX == 1f) {
                sparkle.setPosition(pX, pY);
            }

            sparkle.draw(spriteBatch);
            // Going from 1 in steps of 0.033 reaches zero or below after about 31 frames; it then
            // resets to 1 and takes a new position on the next frame.
            sparkle.setScale(sparkle.scaleX - .033f);

            if (sparkle.scaleX <= 0f) {
                sparkle.setScale(1f);
            }
        }

        // Restores full alpha on the batch colour and keeps the actor's RGB.
        spriteBatch.setColor(color.r,
                color.g,
                color.b,
                1.f);
    }

}
