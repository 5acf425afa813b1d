package app.overlay;

import gdx.scenes.scene2d.Actor;
import gdx.graphics.g2d.Batch;
import gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;

/**
 * A full-screen quad drawn with a fragment shader (the dial glow, the tutorial spotlight). The
 * uniforms go to the shader program; while inactive the quad is not drawn.
 */
public class ShaderOverlay extends Actor {
    public final ShaderProgram shader;
    public boolean active;

    public ShaderOverlay(ShaderProgram shader) {
        this.shader = shader;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setUniform(String name, float value) {
        shader.setUniformf(name, value);
    }

    public void setUniformVector(String name, Vector2 value) {
        shader.setUniformf(name, value.x, value.y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (active) {
            shader.bind();
        }
    }

    /** dispose: the shader belongs to the asset manager, so only the quad goes. */
    public void dispose() {
        active = false;
        remove();
    }
}
