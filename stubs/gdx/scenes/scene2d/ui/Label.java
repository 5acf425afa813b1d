// Stand-in for LibGDX's Label. Sizes come from the style's font through the glyph layout, with the label's font
// scale; alignment is ignored and drawing does nothing.
package gdx.scenes.scene2d.ui;

import gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.StringBuilder;

public class Label extends Widget {
    public LabelStyle style;
    public final StringBuilder text = new StringBuilder();
    public boolean wrap;
    public float fontScaleX = 1, fontScaleY = 1;
    public final GlyphLayout layout = new GlyphLayout();
    public boolean prefSizeInvalid = true;
    public float prefWidth, prefHeight;

    public Label(CharSequence text, LabelStyle style) {
        if (text != null) this.text.append(text);
        setStyle(style);
        if (text != null && text.length() > 0) setSize(getPrefWidth(), getPrefHeight());
    }

    /**
     * Accepts a null style or font, where LibGDX throws IllegalArgumentException.
     */
    public void setStyle(LabelStyle style) {
        this.style = style;
        invalidateHierarchy();
    }

    public void setText(CharSequence newText) {
        if (newText == null) newText = "";
        if (text.toString().contentEquals(newText)) return;
        text.clear();
        text.append(newText);
        invalidateHierarchy();
    }

    public void setText(int value) {
        setText(String.valueOf(value));
    }

    public void setAlignment(int labelAlign, int lineAlign) {
        invalidate();
    }

    public void setFontScale(float fontScale) {
        setFontScale(fontScale, fontScale);
    }

    public void setFontScale(float fontScaleX, float fontScaleY) {
        this.fontScaleX = fontScaleX;
        this.fontScaleY = fontScaleY;
        invalidateHierarchy();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        prefSizeInvalid = true;
    }

    /** Measures the text with the font scaled by the label's font scale. */
    private void measure(GlyphLayout into, float width, boolean wrap) {
        BitmapFont.BitmapFontData data = style.font.data;
        float oldScaleX = data.scaleX, oldScaleY = data.scaleY;
        // Multiplies the font's scale by the label's, where LibGDX replaces it. For example, a
        // font at scale 2 with a font scale of 1.5 measures at 3 here and at 1.5 in LibGDX.
        if (fontScaleX != 1 || fontScaleY != 1) data.setScale(oldScaleX * fontScaleX, oldScaleY * fontScaleY);
        try {
            into.setText(style.font, text, width, wrap);
        } finally {
            data.setScale(oldScaleX, oldScaleY);
        }
    }

    private void computePrefSize() {
        prefSizeInvalid = false;
        if (wrap) {
            float width = this.width;
            if (style.background != null) width = Math.max(width, style.background.getMinWidth()) - style.background.getLeftWidth() - style.background.getRightWidth();
            measure(layout, width, true);
        } else {
            measure(layout, 0, false);
        }
        prefWidth = layout.width;
        prefHeight = layout.height;
    }

    /** the text's width (0 when wrapping, which follows the given width) */
    @Override
    public float getPrefWidth() {
        if (wrap) return 0;
        if (prefSizeInvalid) computePrefSize();
        float width = prefWidth;
        Drawable background = style.background;
        if (background != null) width = Math.max(width + background.getLeftWidth() + background.getRightWidth(), background.getMinWidth());
        return width;
    }

    @Override
    public float getPrefHeight() {
        if (prefSizeInvalid) computePrefSize();
        // LibGDX also subtracts twice the font's descent, which is negative, so LibGDX labels come
        // out taller than this layout height.
        float height = prefHeight;
        Drawable background = style.background;
        if (background != null) height = Math.max(height + background.getTopHeight() + background.getBottomHeight(), background.getMinHeight());
        return height;
    }

    /** measures the text for the current width */
    @Override
    public void layout() {
        float width = this.width;
        Drawable background = style.background;
        if (background != null) width -= background.getLeftWidth() + background.getRightWidth();
        measure(layout, wrap ? width : 0, wrap);
    }

    @Override
    public String toString() {
        // When a name is set, LibGDX returns the name alone, but here the text follows it. Without
        // a name, the prefix is the fixed word Label.
        return (name != null ? name : "Label") + ": " + text;
    }

    // Stand-in for LibGDX's Label.LabelStyle: font, font colour and background.
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;
        public Drawable background;

        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }

        public LabelStyle(LabelStyle style) {
            font = style.font;
            if (style.fontColor != null) fontColor = new Color(style.fontColor);
            background = style.background;
        }
    }
}
