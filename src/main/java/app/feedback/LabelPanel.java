package app.feedback;

import ads.Dimens;
import app.game2.ColorPalette;
import d3.p_2;
import resources.Keys;

public class LabelPanel extends c3.e_2 {
    public d3.a_2 fadeAction;
    public d3.c_2 colorAction;
    public d3.o_2 spinAction;
    public d3.n_2 callbackAction;
    public p_2 sequence;
    public e3.h_2 label;

    public LabelPanel(Keys assets, float width) {
        e3.e_2 background = new e3.e_2(Dimens.panelBackground);
        background.L.e(ColorPalette.color17);
        k0(background);

        e3.h_2.a_2 style = new e3.h_2.a_2(assets.get(Keys.COMBO_FONT, m2.c_2.class), ColorPalette.labelColor);
        // A single space gives the label a height before any real text is set.
        label = new e3.h_2(" ", style);
        k0(label);

        // Only resizes when the width differs, avoiding an extra a() call.
        if (background.E != width) {
            background.E = width;
            background.a();
        }

        // The background is three label heights tall. For example, a 40-high label gives 120.
        background.V(label.F * 3.0f);

        c0(background.E, background.F);
        W(1);
        z = 2;
    }

    /**
     * Puts the scale back to the value given before a message is shown: the last message squashed
     * it to 0 (WordGameScreen.showMessage resets it under this name, after setting alpha 0).
     */
    public void setAlpha(float scale) {
        a0(scale);
    }
}
