package app.tween;

import com.badlogic.gdx.math.Interpolation;

/**
 * The game's extra easing curves, beside LibGDX's Interpolation constants.
 */
public final class EasingCurves {
    /** swing out: overshoots, then settles */
    public static final Interpolation swingOut = new Interpolation() {
        @Override
        public float apply(float t) {
            t--;
            return t * t * (3 * t + 2) + 1;
        }
    };
    /** swing in: pulls back first, then goes */
    public static final Interpolation anticipate = new Interpolation() {
        @Override
        public float apply(float t) {
            return t * t * (3 * t - 2);
        }
    };
    /** power 2, in */
    public static final Interpolation easeIn = new Interpolation() {
        @Override
        public float apply(float t) {
            return t * t;
        }
    };
    public static final Interpolation easeOut = Interpolation.pow2Out;
    public static final Interpolation smooth = Interpolation.smooth;
    public static final Interpolation flightCurve = Interpolation.sine;
    public static final Interpolation FAST_OUT = Interpolation.pow3Out;
    /** swing out with a smaller overshoot than swingOut, then settles */
    public static final Interpolation gentleSwingOut = new Interpolation.SwingOut(1.5f);
}
