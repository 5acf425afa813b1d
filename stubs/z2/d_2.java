// Stand-in for LibGDX's MathUtils (static math helpers), under the name the game uses.
package z2;

import java.util.Random;

public final class d_2 {
    public static final float PI = (float) Math.PI;
    public static final float degreesToRadians = PI / 180f;
    public static Random random = new Random();

    /** atan2(y, x) in radians */
    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /** cos (radians) */
    public static float d(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin (radians) */
    public static float l(float radians) {
        return (float) Math.sin(radians);
    }

    /** cos (degrees) */
    public static float e(float degrees) {
        return (float) Math.cos(degrees * degreesToRadians);
    }

    /** sin (degrees) */
    public static float m(float degrees) {
        return (float) Math.sin(degrees * degreesToRadians);
    }

    /** random float in [0, 1) */
    public static float g() {
        return random.nextFloat();
    }

    /** random float in [start, end) */
    public static float h(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** random int in [start, end], both inclusive */
    public static int j(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** randomBoolean */
    public static boolean k() {
        return random.nextBoolean();
    }

    public static float cos(float radians) {
        return d(radians);
    }

    public static float sin(float radians) {
        return l(radians);
    }

    public static float random() {
        return g();
    }

    /** random int in [0, range], inclusive */
    public static int random(int range) {
        return random.nextInt(range + 1);
    }

    /** random int in [0, range], inclusive */
    public static int randomUpTo(int range) {
        return random(range);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
