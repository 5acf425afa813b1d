package app.game;

import z2.d_2;
import z2.j_2;

public class Particle {
    public float x;
    public float prevX;
    public float angle;
    public float scale;
    public float speed;

    public boolean dirty = false;
    public j_2 velocity = new j_2();

    // Prepares the particle for reuse with a random direction and no velocity.
    public void reset() {
        prevX = x;
        dirty = false;
        // Random angle in radians, from 0 up to but not including 2π.
        angle = d_2.random.nextFloat() * 6.283185F;
        velocity.t = 0.0f;
        velocity.u = 0.0f;
    }
}
