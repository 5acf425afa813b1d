// Stand-in for LibGDX's Value (a size computed for a widget in a cell): fixed values and the actor's min, pref and
// max width and height.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.utils.Layout;

/**
 * Unlike LibGDX's Value, this class has no percentWidth or percentHeight values.
 */
public abstract class Value {
    public static final Fixed zero = new Fixed(0);

    /** the value for the actor in the cell (may be null) */
    public abstract float get(Actor context);

    // Stand-in for LibGDX's Value.Fixed.
    public static class Fixed extends Value {
        public final float value;

        public Fixed(float value) {
            this.value = value;
        }

        public static Fixed valueOf(float value) {
            // A nonzero value always gets a new instance here, whereas LibGDX's Fixed.valueOf
            // reuses cached instances for small whole numbers.
            return value == 0 ? zero : new Fixed(value);
        }

        @Override
        public float get(Actor context) {
            return value;
        }
    }

    public static final Value minWidth = new Value() {
        @Override
        public float get(Actor context) {
            if (context instanceof Layout) return ((Layout) context).getMinWidth();
            return context == null ? 0 : context.width;
        }
    };
    public static final Value minHeight = new Value() {
        @Override
        public float get(Actor context) {
            if (context instanceof Layout) return ((Layout) context).getMinHeight();
            return context == null ? 0 : context.height;
        }
    };
    public static final Value prefWidth = new Value() {
        @Override
        public float get(Actor context) {
            if (context instanceof Layout) return ((Layout) context).getPrefWidth();
            return context == null ? 0 : context.width;
        }
    };
    public static final Value prefHeight = new Value() {
        @Override
        public float get(Actor context) {
            if (context instanceof Layout) return ((Layout) context).getPrefHeight();
            return context == null ? 0 : context.height;
        }
    };
    public static final Value maxWidth = new Value() {
        @Override
        public float get(Actor context) {
            if (context instanceof Layout) return ((Layout) context).getMaxWidth();
            return context == null ? 0 : context.width;
        }
    };
    public static final Value maxHeight = new Value() {
        @Override
        public float get(Actor context) {
            if (context instanceof Layout) return ((Layout) context).getMaxHeight();
            return context == null ? 0 : context.height;
        }
    };
}
