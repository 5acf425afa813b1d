package game.math;

/** Small arithmetic the layout code repeats. */
public final class Floats {
    /** (a - b) * f + c: places a thing of size b inside a of size a at fraction f, offset by c. */
    public static float mix(float a, float b, float f, float c) {
        return (a - b) * f + c;
    }
}
