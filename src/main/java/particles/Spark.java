package particles;

import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.Sprite;

/** One piece of wheel confetti: a sprite with its own place, turn and motion. */
public class Spark extends Sprite {
    /** front (u) and back (v) colour */
    public final Colors colors = new Colors();
    /** width, height */
    public float pieceWidth, pieceHeight;
    /** x, y, rotation */
    public float posX, posY, angle;
    /** flip (the y scale, from -1 to 1), sideways drift, fall speed, both per frame */
    public float flip, drift, fallSpeed;
    /** fallen below the bottom edge */
    public boolean fallen;

    public static class Colors {
        public Color front, back;
    }
}
