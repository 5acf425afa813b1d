// Stand-in for LibGDX's Interpolation (easing curves on 0..1), under the name the game uses.
package z2;

public abstract class c_2 {
    public static final c_2 a = new c_2() { // linear
        @Override
        public float b(float t) {
            return t;
        }
    };
    public static final c_2 b = new c_2() { // smooth (smoothstep)
        @Override
        public float b(float t) {
            return t * t * (3 - 2 * t);
        }
    };
    public static final p_2 d = new p_2(2);          // power 2, in and out
    public static final c_2 e_4 = new PowOut(2);     // power 2, out
    public static final c_2 f = new c_2() {          // sine, in and out
        @Override
        public float b(float t) {
            return (1 - (float) Math.cos(t * Math.PI)) / 2;
        }
    };
    public static final c_2 g = new PowOut(3);       // power 3, out
    public static final c_2 h = new SwingOut(1.5f);  // overshoots, then settles
    public static final c_2 smooth = b;
    public static final c_2 appear = new PowOut(2);
    public static final c_2 settle = new SwingOut(2f);

    /** apply: maps alpha in [0, 1] to the curve */
    public abstract float b(float alpha);

    // Stand-in for LibGDX's Interpolation.Pow: a power curve, in and out.
    public static class p_2 extends c_2 {
        final int power;

        public p_2(int power) {
            this.power = power;
        }

        @Override
        public float b(float t) {
            if (t <= 0.5f) return (float) Math.pow(t * 2, power) / 2;
            return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }

    static class PowOut extends p_2 {
        PowOut(int power) {
            super(power);
        }

        @Override
        public float b(float t) {
            return (float) Math.pow(t - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
        }
    }

    static class SwingOut extends c_2 {
        private final float scale;

        SwingOut(float scale) {
            this.scale = scale;
        }

        @Override
        public float b(float t) {
            t--;
            return t * t * ((scale + 1) * t + scale) + 1;
        }
    }
}
