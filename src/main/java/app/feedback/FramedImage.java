package app.feedback;

import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.SpriteBatch;
import gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

/**
 * Draws frameRegion every frame, then draws fillRegion again only where the clip area allows.
 */
public class FramedImage extends Group {
    public Rectangle scissorBounds = new Rectangle();
    public Rectangle fillBounds = new Rectangle(0.0f, 0.0f, 0.0f, 0.0f);
    public TextureAtlas.AtlasRegion frameRegion;
    public TextureAtlas.AtlasRegion fillRegion;

    public FramedImage(TextureAtlas.AtlasRegion normalSkin, TextureAtlas.AtlasRegion pressedSkin) {
        this.frameRegion = normalSkin;
        this.fillRegion = pressedSkin;
        setSize(normalSkin.regionWidth, normalSkin.regionHeight);
        fillBounds.width = 0.0f;
        fillBounds.height = height;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final Color color = this.color;
        float r = color.r;
        float g = color.g;
        float b = color.b;
        float a = color.a * parentAlpha;
        SpriteBatch spriteBatch = (SpriteBatch) batch;
        spriteBatch.setColor(r, g, b, a);
        spriteBatch.draw(frameRegion, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
        spriteBatch.flush();
        // The pressed skin is only drawn inside the clip area
        stage.calculateScissors(fillBounds, scissorBounds);
        if (ScissorStack.pushScissors(scissorBounds)) {
            spriteBatch.draw(fillRegion, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
            spriteBatch.flush();
            ScissorStack.popScissors();
        }
        // Restores alpha to 1 so this actor's alpha does not carry into later batch draws.
        spriteBatch.setColor(color.r, color.g, color.b, 1.0f);
    }

    @Override
    public void setX(float x) {
        // setX and setY mirror the new x and y into fillBounds, so the clip area follows the actor.
        if (this.x != x) this.x = x;
        fillBounds.x = x;
    }

    @Override
    public void setY(float y) {
        if (this.y != y) this.y = y;
        fillBounds.y = y;
    }
}
