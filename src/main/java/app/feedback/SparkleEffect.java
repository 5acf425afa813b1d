/*
 * Actor that draws one sparkle sprite at a random spot inside a fixed rectangle and twinkles on
 * its own clock. Each cycle waits a random delay below 1.2 s. Its scale is then mapped from the
 * phase range 0 to 0.2 onto 0 to 1, and from 0.2 to 1 back onto 1 to 0. After that it picks a new
 * spot and a new delay. All timing advances inside draw from the frame delta, so the effect only
 * moves on frames when it is drawn.
 */
package app.feedback;

import app.assets.Assets;
import com.google.android.gms.internal.ads.SharedHelpers;
import animation.TextureRegion;
import gdx.scenes.scene2d.Actor;
import gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;

public class SparkleEffect extends Actor {

    public float elapsed;
    public float fadePhase;
    public float delay;
    /**
     * When false, draw returns at once, so the sparkle is neither drawn nor advanced.
     */
    public boolean active = true;
    public float areaWidth;
    public float areaHeight;
    public float areaX;
    public float areaY;

    public SparkleEffect(float x, float y, float w, float h) {
        this.areaX = x;
        this.areaY = y;
        this.areaWidth = w;
        this.areaHeight = h;

        TextureRegion sprite = Assets.sparkle;
        setSize(sprite.regionWidth, sprite.regionHeight);
        setTouchable(1);
    }

    @Override
    public void draw(Batch batch, float opacity) {

        if (!active) {
            return;
        }

        // An elapsed value of zero marks the start of a cycle: a new delay is drawn, and the
        // sprite is centered on a random point of the area.
        if (this.elapsed == 0f) {
            this.delay = MathUtils.random() * 1.2f;

            setX((this.areaX + MathUtils.random() * this.areaWidth) - (this.width * 0.5f));
            setY((this.areaY + MathUtils.random() * this.areaHeight) - (this.height * 0.5f));
        }

        if (this.elapsed >= this.delay) {
            this.fadePhase += Gdx.graphics.deltaTime;
            setScale(this.fadePhase < 0.2f ? SharedHelpers.mapRange(this.fadePhase, 0.0f, 0.2f, 0.0f, 1.0f) : SharedHelpers.mapRange(this.fadePhase, 0.2f, 1.0f, 1.0f, 0.0f));
            // Once the phase reaches 1, both clocks reset to zero, so the next frame starts a new
            // cycle at a new position.
            if (this.fadePhase >= 1.0f) {
                this.elapsed = 0f;
                this.fadePhase = 0.0f;
            }
        } else {
            // Only the waiting phase adds to elapsed; the scale phase uses fadePhase instead.
            this.elapsed += Gdx.graphics.deltaTime;
        }

        Color tint = color;
        float r = tint.r;
        float g = tint.g;
        float b = tint.b;
        float a = tint.a;

        Batch spriteBatch = batch;
        // The actor's alpha is multiplied by the parent opacity for this sprite only.
        spriteBatch.setColor(r, g, b, a * opacity);
        spriteBatch.draw(
            Assets.sparkle,
            x,
            y,
            originX,
            originY,
            width,
            height,
            scaleX,
            scaleY,
            rotation
        );
        // Restores alpha 1 on the batch so this sprite's opacity does not carry over to later
        // draws.
        spriteBatch.setColor(tint.r, tint.g, tint.b, 1.0f);
    }
}
