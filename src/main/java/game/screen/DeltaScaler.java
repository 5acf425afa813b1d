package game.screen;

import c3.e_2;

/**
 * Passes the difference of the first two values, multiplied by the scale factor, to the target's f0.
 */
public final class DeltaScaler {

    /**
     * Sizes 10 and 4 with factor 0.5 pass 3.0 to f0.
     */
    public static void applyScaledDelta(float wordGridSize, float targetWidth,
                                         float scaleFactor, e_2 wordGrid) {
        wordGrid.f0((wordGridSize - targetWidth) * scaleFactor);
    }
}
