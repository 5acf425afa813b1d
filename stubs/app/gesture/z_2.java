// Stand-in for LibGDX's Value (a size computed for a widget), under the name the game uses.
package app.gesture;

import gdx.scenes.scene2d.Actor;

public abstract class z_2 {
    public static final g_2 zero = new g_2(0);

    /** get: the value for the actor in the cell (may be null) */
    public abstract float a(Actor context);

    // Stand-in for LibGDX's Value.Fixed: b(value) = valueOf.
    public static class g_2 extends z_2 {
        public final float value;

        public g_2(float value) {
            this.value = value;
        }

        public static g_2 b(float value) {
            return value == 0 ? zero : new g_2(value);
        }

        @Override
        public float a(Actor context) {
            return value;
        }
    }

    public static final z_2 minWidth = new z_2() {
        @Override
        public float a(Actor context) {
            if (context instanceof f3.h_2) return ((f3.h_2) context).getMinWidth();
            return context == null ? 0 : context.width;
        }
    };
    public static final z_2 minHeight = new z_2() {
        @Override
        public float a(Actor context) {
            if (context instanceof f3.h_2) return ((f3.h_2) context).getMinHeight();
            return context == null ? 0 : context.height;
        }
    };
    public static final z_2 prefWidth = new z_2() {
        @Override
        public float a(Actor context) {
            if (context instanceof f3.h_2) return ((f3.h_2) context).e();
            return context == null ? 0 : context.width;
        }
    };
    public static final z_2 prefHeight = new z_2() {
        @Override
        public float a(Actor context) {
            if (context instanceof f3.h_2) return ((f3.h_2) context).k();
            return context == null ? 0 : context.height;
        }
    };
    public static final z_2 maxWidth = new z_2() {
        @Override
        public float a(Actor context) {
            if (context instanceof f3.h_2) return ((f3.h_2) context).getMaxWidth();
            return context == null ? 0 : context.width;
        }
    };
    public static final z_2 maxHeight = new z_2() {
        @Override
        public float a(Actor context) {
            if (context instanceof f3.h_2) return ((f3.h_2) context).getMaxHeight();
            return context == null ? 0 : context.height;
        }
    };
}
