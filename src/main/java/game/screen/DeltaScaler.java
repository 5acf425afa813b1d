package game.screen;

import gdx.scenes.scene2d.Actor;

/**
 * Passes the difference of the first two values, multiplied by the scale factor, to the target's setX.
 */
public final class DeltaScaler {

    /**
     * Sizes 10 and 4 with factor 0.5 pass 3.0 to setX.
     */
    public static void applyScaledDelta(float size, float targetWidth,
                                         float scaleFactor, Actor target) {
        target.setX((size - targetWidth) * scaleFactor);
    }

}
