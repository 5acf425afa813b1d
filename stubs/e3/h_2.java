// Stand-in for LibGDX's Label, under the name the game uses: O = style, S = text, X = wrap,
// a0 = font scale x. Sizes come from the style's font through the glyph layout; drawing does nothing.
package e3;

public class h_2 extends a0_2 {
    public a_2 O;
    public final g3.v_2 S = new g3.v_2();
    public boolean X;
    public float a0 = 1, fontScaleY = 1;
    public final m2.f_2 layout = new m2.f_2();
    public boolean prefSizeInvalid = true;
    public float prefWidth, prefHeight;

    public h_2(CharSequence text, a_2 style) {
        if (text != null) S.append(text);
        o0(style);
        if (text != null && text.length() > 0) setSize(e(), k());
    }

    /** setStyle */
    public void o0(a_2 style) {
        O = style;
        invalidateHierarchy();
    }

    /** setText */
    public void p0(CharSequence newText) {
        if (newText == null) newText = "";
        if (S.toString().contentEquals(newText)) return;
        S.clear();
        S.append(newText);
        invalidateHierarchy();
    }

    public void setText(CharSequence newText) {
        p0(newText);
    }

    /** setText(int) */
    public void q0(int value) {
        p0(String.valueOf(value));
    }

    public void setCount(int value) {
        q0(value);
    }

    public void setValue(int value) {
        q0(value);
    }

    /** setAlignment(labelAlign, lineAlign) */
    public void m0(int labelAlign, int lineAlign) {
        a();
    }

    public void setAlignment(int labelAlign, int lineAlign) {
        m0(labelAlign, lineAlign);
    }

    /** setFontScale */
    public void n0(float fontScale) {
        setFontScale(fontScale, fontScale);
    }

    public void setFontScale(float fontScale) {
        n0(fontScale);
    }

    public void setFontScale(float fontScaleX, float fontScaleY) {
        a0 = fontScaleX;
        this.fontScaleY = fontScaleY;
        invalidateHierarchy();
    }

    @Override
    public void a() {
        super.a();
        prefSizeInvalid = true;
    }

    /** Measures the text with the font scaled by the label's font scale. */
    private void measure(m2.f_2 into, float width, boolean wrap) {
        m2.c_2.a_2 data = O.a.t;
        float oldScaleX = data.scaleX, oldScaleY = data.scaleY;
        if (a0 != 1 || fontScaleY != 1) data.setScale(oldScaleX * a0, oldScaleY * fontScaleY);
        try {
            into.setText(O.a, S, width, wrap);
        } finally {
            data.setScale(oldScaleX, oldScaleY);
        }
    }

    private void computePrefSize() {
        prefSizeInvalid = false;
        if (X) {
            float width = this.width;
            if (O.c != null) width = Math.max(width, O.c.d()) - O.c.getLeftWidth() - O.c.getRightWidth();
            measure(layout, width, true);
        } else {
            measure(layout, 0, false);
        }
        prefWidth = layout.w;
        prefHeight = layout.x;
    }

    /** pref width: the text's width (0 when wrapping, which follows the given width) */
    @Override
    public float e() {
        if (X) return 0;
        if (prefSizeInvalid) computePrefSize();
        float width = prefWidth;
        f3.g_2 background = O.c;
        if (background != null) width = Math.max(width + background.getLeftWidth() + background.getRightWidth(), background.d());
        return width;
    }

    /** pref height */
    @Override
    public float k() {
        if (prefSizeInvalid) computePrefSize();
        float height = prefHeight;
        f3.g_2 background = O.c;
        if (background != null) height = Math.max(height + background.getTopHeight() + background.getBottomHeight(), background.c());
        return height;
    }

    /** layout: measures the text for the current width */
    @Override
    public void q() {
        float width = this.width;
        f3.g_2 background = O.c;
        if (background != null) width -= background.getLeftWidth() + background.getRightWidth();
        measure(layout, X ? width : 0, X);
    }

    @Override
    public String toString() {
        return (name != null ? name : "Label") + ": " + S;
    }

    // Stand-in for LibGDX's Label.LabelStyle: a = font, b = font colour, c = background.
    public static class a_2 {
        public m2.c_2 a;
        public l2.a_2 b;
        public f3.g_2 c;

        public a_2() {
        }

        public a_2(m2.c_2 font, l2.a_2 fontColor) {
            a = font;
            b = fontColor;
        }

        public a_2(a_2 style) {
            a = style.a;
            if (style.b != null) b = new l2.a_2(style.b);
            c = style.c;
        }
    }
}
