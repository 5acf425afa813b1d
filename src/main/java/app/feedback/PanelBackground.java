package app.feedback;

import ads.Dimens;
import app.game2.ColorPalette;

/**
 * One panelBackground image sized to the full width and height, tinted color02.
 */
public class PanelBackground extends c3.e_2 {
    public PanelBackground(float width, float height) {
        c0(width, height);

        c3.b_2 background = new e3.e_2(Dimens.panelBackground);
        background.c0(width, height);
        background.L.e(ColorPalette.color02);
        k0(background);
    }
}
