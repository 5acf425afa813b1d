package app.game.ui;

import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import app.game2.ColorPalette;
import d3.n_2;
import d3.p_2;
import resources.Keys;
import e3.h_2;
import game.screen.WordGameScreen;

public class RewardAdPanel extends c3.e_2 {
    public c3.e_2 container;
    public e3.e_2 background;
    public d3.h_2 rewardLabel;

    public d3.a_2 timerFrame;
    public d3.c_2 timerStyle;
    public p_2 timerLabelTween;
    public d3.a_2 fadeFrame;
    public n_2 fadeStyle;
    public p_2 fadeTween;
    public n_2 rewardTimer;

    // The names the reward celebration (WordGameScreen.spinResultListener) uses: coinGroup is
    // container; the coin rises with moveAction while delay, fade and callback run in sequence;
    // onFinished is layoutRunnable (fade the backdrop, then remove the panel).
    public c3.e_2 coinGroup;
    public d3.h_2 moveAction;
    public d3.c_2 delayAction;
    public d3.a_2 fadeAction;
    public n_2 callbackAction;
    public p_2 sequence;
    public Runnable onFinished;

    public RewardAdPanel(WordGameScreen screen) {
        container = new c3.e_2();
        coinGroup = container;
        onFinished = layoutRunnable;

        var stage = screen.stage;
        j3.a_2 viewport = stage.t;
        // The panel matches the viewport size so the backdrop covers the whole screen.
        c0(viewport.b, viewport.c);

        background = new e3.e_2(Dimens.blankRegion);
        background.c0(E, F);

        var color = background.L;
        // The backdrop starts with components 0, 0, 0 and d = 1 before it fades.
        color.a = 0;
        color.b = 0;
        color.c = 0;
        color.d = 1;
        color.b();

        k0(background);
        k0(container);

        // The reward amount shown is fixed at 50.
        int rewardAmount = 50;

        var panel = new e3.e_2(Assets.rewardPanelRegion);
        panel.a0(0.7f);
        container.k0(panel);

        var style = new h_2.a_2(
                screen.game.assetManager.d(Keys.rewardFont, m2.c_2.class),
                ColorPalette.color42);
        h_2 label = new h_2(LocalizedStrings.get("rewarded_ad_amount", rewardAmount), style);
        label.m0(8, 8);
        label.W(12);

        container.k0(label);

        // Height uses the panel's height times J; width is the panel plus the label.
        container.V(panel.F * panel.J);
        container.e0(panel.E + label.E);

        label.g0((container.F - label.k()) * .57f);
        // The label starts 1.3 panel widths right of the panel, scaled by I, e.g. 100 × 1.3 × 0.7
        // + 0 = 91.
        label.f0(panel.E * 1.3f * panel.I + panel.C);
    }

    public Runnable layoutRunnable = new Runnable() {
        @Override
        public void run() {
            // The action objects are created once and reset with y() on later runs instead of
            // being recreated.
            if (fadeFrame == null) {
                fadeFrame = new d3.a_2();
            } else {
                fadeFrame.y();
            }
            fadeFrame.C = 0;
            fadeFrame.w = 0.2f;

            if (fadeStyle == null) {
                fadeStyle = new n_2();
            } else {
                fadeStyle.y();
            }

            // hideRunnable is added after fadeFrame, so the panel is removed only once the 0.2 s
            // step ends.
            fadeStyle.w = hideRunnable;

            if (fadeTween == null) {
                fadeTween = new p_2();
            } else {
                fadeTween.y();
            }

            fadeTween.e(fadeFrame);
            fadeTween.e(fadeStyle);

            // fade the backdrop, then remove the panel
            background.A(fadeTween);
        }
    };

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            RewardAdPanel.this.S();
        }
    };
}
