// Stand-in for LibGDX's MathUtils (static math helpers).
package gdx.math;

import java.util.Random;

public final class MathUtils {
    public static final float PI = (float) Math.PI;
    public static final float degreesToRadians = PI / 180f;
    public static Random random = new Random();

    /** atan2(y, x) in radians */
    public static float atan2(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /** cos (radians) */
    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin (radians) */
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    /** cos (degrees) */
    public static float cosDeg(float degrees) {
        return (float) Math.cos(degrees * degreesToRadians);
    }

    /** sin (degrees) */
    public static float sinDeg(float degrees) {
        return (float) Math.sin(degrees * degreesToRadians);
    }

    /** random float in [0, 1) */
    public static float random() {
        return random.nextFloat();
    }

    /** random float in [start, end) */
    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** random int in [start, end], both inclusive */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    public static boolean randomBoolean() {
        return random.nextBoolean();
    }

    /** random int in [0, range], inclusive */
    public static int random(int range) {
        return random.nextInt(range + 1);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
