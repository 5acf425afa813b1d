// Stand-in for LibGDX's Button (a table that is clicked and checked). A click toggles the checked state and fires a
// ChangeEvent to the ChangeListeners; a disabled button ignores clicks. The background follows the state; nothing is
// drawn.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.InputEvent;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.ClickListener;
import gdx.scenes.scene2d.utils.Drawable;
import gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Pools;

public class Button extends Table {
    public ButtonStyle style;
    public boolean isChecked;
    public boolean isDisabled;
    public final ClickListener clickListener;

    public Button() {
        setTouchable(1);
        clickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isDisabled) return;
                setChecked(!isChecked, true);
            }
        };
        addListener(clickListener);
    }

    public Button(ButtonStyle style) {
        this();
        setStyle(style);
        setSize(getPrefWidth(), getPrefHeight());
    }

    public Button(Drawable up, Drawable down) {
        this(new ButtonStyle(up, down, null));
    }

    public void setStyle(ButtonStyle style) {
        this.style = style;
        setBackground(getBackgroundDrawable());
    }

    protected Drawable getBackgroundDrawable() {
        if (style == null) return null;
        if (isDisabled && style.disabled != null) return style.disabled;
        if (isPressed() && style.down != null) return style.down;
        if (isChecked && style.checked != null) return style.checked;
        return style.up;
    }

    /** Sets the checked state; a ChangeEvent is fired when asked, and a cancelled event undoes the change. */
    public void setChecked(boolean checked, boolean fireEvent) {
        if (isChecked == checked) return;
        isChecked = checked;
        if (fireEvent) {
            ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
            if (fire(changeEvent)) isChecked = !checked;
            Pools.free(changeEvent);
        }
    }

    public boolean isPressed() {
        return clickListener != null && clickListener.isVisualPressed();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        setBackground(getBackgroundDrawable());
        super.draw(batch, parentAlpha);
    }

    // Stand-in for LibGDX's Button.ButtonStyle: the backgrounds for the button's states.
    public static class ButtonStyle {
        public Drawable up, down, checked, disabled;

        public ButtonStyle() {
        }

        public ButtonStyle(Drawable up, Drawable down, Drawable checked) {
            this.up = up;
            this.down = down;
            this.checked = checked;
        }
    }
}
