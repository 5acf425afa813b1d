// Stand-in for the game's holder of extra interpolation curves (LibGDX Interpolation instances), under the
// name the game uses. The readable names are the curves the game's other curve holders name.
package f8;

public final class e_2 {
    /** swing out: overshoots, then settles */
    public static final z2.c_2 d = new z2.c_2() {
        @Override
        public float b(float t) {
            t--;
            return t * t * (3 * t + 2) + 1;
        }
    };
    /** swing in: pulls back first, then goes */
    public static final z2.c_2 e = new z2.c_2() {
        @Override
        public float b(float t) {
            return t * t * (3 * t - 2);
        }
    };
    /** power 2, in */
    public static final z2.c_2 easeIn = new z2.c_2() {
        @Override
        public float b(float t) {
            return t * t;
        }
    };
    public static final z2.c_2 easeOut = z2.c_2.e_4;
    public static final z2.c_2 smooth = z2.c_2.b;
    public static final z2.c_2 SMOOTH = z2.c_2.b;
    public static final z2.c_2 swing = d;
    public static final z2.c_2 swingOut = d;
    public static final z2.c_2 flight = z2.c_2.f;
    public static final z2.c_2 flightCurve = z2.c_2.f;
    public static final z2.c_2 exitCurve = easeIn;
    public static final z2.c_2 FAST_OUT = z2.c_2.g;
    public static final z2.c_2 slideIn = z2.c_2.e_4;
    public static final z2.c_2 slideOut = easeIn;
}
