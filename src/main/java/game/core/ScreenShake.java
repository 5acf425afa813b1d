package game.core;

import com.badlogic.gdx.math.Vector2;

/**
 * Shakes the stage: each frame the level screen moves it by intensity in the direction of angle,
 * then shrinks intensity by a tenth and picks a new angle, until it drops below 2.
 */
public class ScreenShake {
    public boolean active;
    /** Degrees. */
    public float angle;
    public float intensity;
    public float offsetX;
    public float offsetY;
    public final Vector2 offset = new Vector2();

    public void stop() {
        active = false;
        intensity = 0.0F;
        offsetX = 0.0F;
        offsetY = 0.0F;
        offset.x = 0.0F;
        offset.y = 0.0F;
    }
}
