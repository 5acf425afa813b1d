package app.ui;

import ads.Dimens;
import game.screen.GameScreen;
import resources.Keys;

/**
 * The answer bar over the letter wheel: a panel that grows with the letters being swiped
 * (WordLevelController.addLetter fills it) and fades out when the word is handed in.
 */
public class ComboBar extends c3.e_2 {
    public final g3.a_2<ComboItem> items = new g3.a_2<>();
    public final e3.e_2 panel;
    public l2.a_2 themeColor = new l2.a_2(1, 1, 1, 1);
    public final m2.c_2 font;
    public final e3.h_2.a_2 textStyle;
    public float spacing;
    public float speed = 0.1F;
    public d3.q_2 slideAction;
    /** The next letter starts a new word: the old letters go first. */
    public boolean pendingReset;
    public boolean fading;

    public ComboBar(GameScreen screen) {
        font = screen.game.assets.get(Keys.FONT, m2.c_2.class);
        textStyle = new e3.h_2.a_2(font, l2.a_2.i);
        panel = new e3.e_2(Dimens.comboBar);
        spacing = panel.F * 0.5F;
        panel.c0(spacing * 2.0F, panel.F);
        c0(panel.E, panel.F);
        k0(panel);
        L.d = 0.0F;
    }

    /** Shows the bar at the given alpha, stopping a fade-out still running. */
    public void setSpacing(float alpha) {
        C();
        fading = false;
        L.d = alpha;
    }

    /** Fades out; the letters stay until the next word starts. */
    public void hide() {
        pendingReset = true;
        if (!fading) {
            fading = true;
            A(e.b_2.f(0.3F));
        }
    }
}
