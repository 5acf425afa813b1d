package app.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class Particle {
    public float x;
    public float prevX;
    public float angle;
    public float scale;
    public float speed;

    public boolean dirty = false;
    public Vector2 velocity = new Vector2();

    // Prepares the particle for reuse with a random direction and no velocity.
    public void reset() {
        prevX = x;
        dirty = false;
        // Random angle in radians, from 0 up to but not including 2π.
        angle = MathUtils.random.nextFloat() * 6.283185F;
        velocity.x = 0.0f;
        velocity.y = 0.0f;
    }
}
