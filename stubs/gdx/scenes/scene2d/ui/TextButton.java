// Stand-in for LibGDX's TextButton: a Button holding a Label, in the style's font and font colour, that fills the
// button.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;

public class TextButton extends Button {
    public Label label;

    public TextButton(String text, TextButtonStyle style) {
        setTextStyle(style);
        label = new Label(text, new Label.LabelStyle(style.font, style.fontColor));
        label.setAlignment(1, 1);
        add(label).expand().fill();
        setSize(getPrefWidth(), getPrefHeight());
    }

    private void setTextStyle(TextButtonStyle style) {
        setStyle(style);
        if (label != null) {
            Label.LabelStyle labelStyle = label.style;
            labelStyle.font = style.font;
            labelStyle.fontColor = style.fontColor;
            label.setStyle(labelStyle);
        }
    }

    // Stand-in for LibGDX's TextButton.TextButtonStyle: the button's backgrounds plus the label's font and font colour.
    public static class TextButtonStyle extends Button.ButtonStyle {
        public BitmapFont font;
        public Color fontColor;

        public TextButtonStyle() {
        }

        public TextButtonStyle(Drawable up, Drawable down, Drawable checked, BitmapFont font) {
            super(up, down, checked);
            this.font = font;
        }
    }
}
