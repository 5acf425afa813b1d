// Stand-in for LibGDX's Button (a table that is clicked and checked), under the name the game uses:
// K0 = disabled. A click toggles the checked state and fires a ChangeEvent to the ChangeListeners.
package e3;

import gdx.scenes.scene2d.InputEvent;

public class b_2 extends app.gesture.t_2 {
    public a_2 style;
    public boolean isChecked;
    public boolean K0;
    public final f3.e_2 clickListener;

    public b_2() {
        setTouchable(1);
        clickListener = new f3.e_2() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (K0) return;
                setChecked(!isChecked, true);
            }
        };
        addListener(clickListener);
    }

    public b_2(a_2 style) {
        this();
        o0(style);
        setSize(e(), k());
    }

    public b_2(f3.g_2 up, f3.g_2 down) {
        this(new a_2(up, down, null));
    }

    /** setStyle */
    public void o0(a_2 style) {
        this.style = style;
        setBackground(currentBackground());
    }

    protected f3.g_2 currentBackground() {
        if (style == null) return null;
        if (K0 && style.d != null) return style.d;
        if (isPressed() && style.b != null) return style.b;
        if (isChecked && style.c != null) return style.c;
        return style.a;
    }

    /** Sets the checked state; a ChangeEvent is fired when asked, and a cancelled event undoes the change. */
    public void setChecked(boolean checked, boolean fireEvent) {
        if (isChecked == checked) return;
        isChecked = checked;
        if (fireEvent) {
            f3.d_2.a_2 changeEvent = g3.l_2.c(f3.d_2.a_2.class);
            if (fire(changeEvent)) isChecked = !checked;
            g3.l_2.a(changeEvent);
        }
    }

    public boolean isPressed() {
        return clickListener != null && clickListener.isVisualPressed();
    }

    @Override
    public void draw(m2.b_2 batch, float parentAlpha) {
        validate();
        setBackground(currentBackground());
        super.draw(batch, parentAlpha);
    }

    // Stand-in for LibGDX's Button.ButtonStyle: a = up, b = down, c = checked, d = disabled.
    public static class a_2 {
        public f3.g_2 a, b, c, d;

        public a_2() {
        }

        public a_2(f3.g_2 up, f3.g_2 down, f3.g_2 checked) {
            a = up;
            b = down;
            c = checked;
        }
    }
}
