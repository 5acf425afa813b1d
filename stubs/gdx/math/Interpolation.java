// Stand-in for LibGDX's Interpolation (easing curves on 0..1).
package gdx.math;

public abstract class Interpolation {
    public static final Interpolation linear = new Interpolation() {
        @Override
        public float apply(float t) {
            return t;
        }
    };
    public static final Interpolation smooth = new Interpolation() { // t * t * (3 - 2 * t)
        @Override
        public float apply(float t) {
            return t * t * (3 - 2 * t);
        }
    };
    public static final Pow pow2 = new Pow(2);
    public static final Interpolation pow2Out = new PowOut(2);
    public static final Interpolation sine = new Interpolation() {
        @Override
        public float apply(float t) {
            return (1 - (float) Math.cos(t * Math.PI)) / 2;
        }
    };
    public static final Interpolation pow3Out = new PowOut(3);
    public static final Interpolation gentleSwingOut = new SwingOut(1.5f); // overshoots less than swingOut, then settles
    public static final Interpolation smoothstep = smooth;
    public static final Interpolation fastSlow = new PowOut(2);
    public static final Interpolation swingOut = new SwingOut(2f);

    /** Maps alpha in [0, 1] to the curve. */
    public abstract float apply(float alpha);

    // Stand-in for LibGDX's Interpolation.Pow: a power curve, in and out.
    public static class Pow extends Interpolation {
        final int power;

        public Pow(int power) {
            this.power = power;
        }

        @Override
        public float apply(float t) {
            if (t <= 0.5f) return (float) Math.pow(t * 2, power) / 2;
            return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }

    static class PowOut extends Pow {
        PowOut(int power) {
            super(power);
        }

        @Override
        public float apply(float t) {
            return (float) Math.pow(t - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
        }
    }

    static class SwingOut extends Interpolation {
        private final float scale;

        SwingOut(float scale) {
            this.scale = scale;
        }

        @Override
        public float apply(float t) {
            t--;
            return t * t * ((scale + 1) * t + scale) + 1;
        }
    }
}
