package particles;

import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Sprite;

/** One piece of wheel confetti: a sprite with its own place, turn and motion. */
public class Spark extends Sprite {
    /** front (u) and back (v) colour */
    public final Colors M = new Colors();
    /** width, height */
    public float N, O;
    /** x, y, rotation */
    public float P, Q, R;
    /** flip (the y scale, from -1 to 1), sideways drift, fall speed, both per frame */
    public float S, T, U;
    /** fallen below the bottom edge */
    public boolean V;

    public static class Colors {
        public Color u, v;
    }
}
