package app.feedback;

import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.utils.ScissorStack;

/**
 * Draws normalSkin every frame, then draws pressedSkin again only where the clip area allows.
 */
public class FramedImage extends Group {
    public z2.i_2 tempBounds = new z2.i_2();
    public z2.i_2 transform = new z2.i_2(0.0f, 0.0f, 0.0f, 0.0f);
    public m2.n_2.a_2 normalSkin;
    public m2.n_2.a_2 pressedSkin;

    public FramedImage(m2.n_2.a_2 normalSkin, m2.n_2.a_2 pressedSkin) {
        this.normalSkin = normalSkin;
        this.pressedSkin = pressedSkin;
        setSize(normalSkin.regionWidth, normalSkin.regionHeight);
        transform.v = 0.0f;
        transform.w = height;
    }

    @Override
    public void draw(m2.b_2 batch, float parentAlpha) {
        final l2.a_2 color = this.color;
        float r = color.a;
        float g = color.b;
        float b = color.c;
        float a = color.d * parentAlpha;
        m2.m_2 spriteBatch = (m2.m_2) batch;
        spriteBatch.o(r, g, b, a);
        spriteBatch.h(normalSkin, x, y, actorOriginX, actorOriginY, width, height, scaleX, scaleY, rotation);
        spriteBatch.k();
        // The pressed skin is only drawn inside the clip area
        actorStage.calculateScissors(transform, tempBounds);
        if (ScissorStack.pushScissors(tempBounds)) {
            spriteBatch.h(pressedSkin, x, y, actorOriginX, actorOriginY, width, height, scaleX, scaleY, rotation);
            spriteBatch.k();
            ScissorStack.popScissors();
        }
        // Restores alpha to 1 so this actor's alpha does not carry into later batch draws.
        spriteBatch.o(color.a, color.b, color.c, 1.0f);
    }

    @Override
    public void setX(float x) {
        // setX and setY mirror the new x and y into transform, so the clip area follows the actor.
        if (this.x != x) this.x = x;
        transform.t = x;
    }

    @Override
    public void setY(float y) {
        if (this.y != y) this.y = y;
        transform.u = y;
    }
}
