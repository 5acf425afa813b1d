package app.game.ui;

import app.assets.Assets;
import app.game2.ColorPalette;
import d3.l_2;
import d3.m_2;
import d3.p_2;
import e3.h_2;
import animation.TextureRegion;
import m2.n_2;
import game.screen.DeltaScaler;

public class HintOverlayScreen extends e3.f_2 {
    public l_2 endLabel;
    public l_2 highlightLabel;
    public int hintIndex;
    public l_2 cueLabel;
    public m_2 cueStyle;
    public d3.c_2 cueGroup;
    public c3.e_2 hintGroup;
    public n_2.a_2 labelStyle;
    public h_2 hintLabel;
    public m2.c_2 assets;
    public float hintThreshold;
    public e3.e_2 hintBackground;
    public e3.e_2 overlayGroup;

    // The names the level screen uses: icon is the button's image (M0), which the idle wiggle
    // (GameScreen.wiggleHintRunnable) turns with these actions.
    public e3.e_2 icon;
    public d3.l_2 wiggleLeft, wiggleRight, wiggleBack;
    public d3.m_2 wiggleReset;
    public d3.c_2 wigglePause;

    public HintOverlayScreen(e3.f_2.a_2 keyboardStyle, m2.c_2 assets, n_2.a_2 labelStyle) {
        super(keyboardStyle);
        this.labelStyle = labelStyle;
        this.assets = assets;
        // The hint may take up to 30% of the background region's y; with y = 200 that is 60.
        this.hintThreshold = Assets.hintBackgroundRegion.regionWidth * 0.3f;
        this.icon = M0;
    }

    public HintOverlayScreen(TextureRegion normalRegion, TextureRegion pressedRegion, m2.c_2 assets) {
        super(new f3.m_2(normalRegion), new f3.m_2(pressedRegion));
        this.labelStyle = Assets.badgeRegion;
        this.assets = assets;
        this.hintThreshold = Assets.hintBackgroundRegion.regionWidth * 0.3f;
        this.icon = M0;
    }

    /** Locks the hint (shows the lock overlay); alignLeft as in setOverlayVisible. */
    public void lock(boolean alignLeft) {
        setOverlayVisible(alignLeft);
    }

    public void unlock() {
        hideOverlay();
    }

    /** Shows the free count on the badge (0 hides it). */
    public void setCount(int count) {
        showHintAt(count);
    }

    public final void fitHintToWidth() {
        m2.f_2 fontMetrics = g3.l_2.c(m2.f_2.class);

        fontMetrics.c(hintLabel.O.a,
                hintLabel.S);

        float textWidth = fontMetrics.w;

        // Text at least as wide as the threshold shrinks to fit, e.g. 60 / 120 = 0.5; narrower
        // text gets the fixed 0.6 scale.
        if (textWidth >= hintThreshold) {
            float scale = hintThreshold / textWidth;
            hintLabel.n0(scale);
        } else {
            hintLabel.n0(0.6f);
        }

        // Paired with g3.l_2.c above; keep both on every path through the method.
        g3.l_2.a(fontMetrics);
    }

    public void setOverlayVisible(boolean alignLeft) {
        if (hintLabel != null) {
            hintLabel.A = false;
        }

        if (hintGroup != null) {
            hintGroup.A = false;
        }

        if (overlayGroup == null) {
            overlayGroup = new e3.e_2(Assets.overlayRegion);
            // Left alignment pushes the overlay 10% of its width past the left edge; otherwise its
            // right edge meets this actor's, e.g. 400 - 100 = 300.
            overlayGroup.f0(alignLeft
                    ? -overlayGroup.E * 0.1f
                    : E - overlayGroup.E);
            overlayGroup.g0(-F * 0.05f);

            k0(overlayGroup);
        }
    }

    public void hideOverlay() {
        if (overlayGroup != null) {
            overlayGroup.S();
            overlayGroup = null;
        }

        if (hintLabel != null) {
            hintLabel.A = true;
        }
    }

    /**
     * Nothing changes while the overlay is shown; hideOverlay must run first.
     */
    public void showHintAt(int hintIndex) {
        if (overlayGroup != null) {
            return;
        }

        // Index 0 hides the hint label only after its 0.2 s action ends; the callback then clears
        // the text to 0 and refits it.
        if (hintIndex == 0) {
            if (hintLabel != null && hintLabel.A) {
                d3.n_2 hideAction = new d3.n_2();
                hideAction.w = new Runnable() {
                    @Override
                    public void run() {
                        hintLabel.A = false;
                        hintLabel.q0(0);
                        fitHintToWidth();
                    }
                };
                hintLabel.A(new p_2(e.b_2.f(0.2f), hideAction));
            }

            // The badge group is built once and reused on later calls.
            if (hintGroup == null) {
                hintGroup = new c3.e_2();
                hintGroup.A = false;

                var imageSprite = new e3.e_2(labelStyle);
                hintGroup.k0(imageSprite);

                hintGroup.c0(
                        imageSprite.E,
                        imageSprite.F);

                // Badge text may use half of labelStyle.z; wider text shrinks, e.g. 40 / 80 = 0.5.
                float vfWidth = labelStyle.regionHeight * 0.5f;

                var parameter = new h_2.a_2(assets, ColorPalette.color57);
                h_2 textLabel = new h_2("1", parameter);
                textLabel.m0(1, 1);
                textLabel.f0(hintGroup.E * 0.56f);
                hintGroup.k0(textLabel);

                DeltaScaler.applyScaledDelta(E, hintGroup.E, 0.5f, hintGroup);
                hintGroup.g0(-hintGroup.F * 0.5f);
                k0(hintGroup);

                textLabel.q0(this.hintIndex);

                m2.f_2 fontMetrics = g3.l_2.c(m2.f_2.class);
                fontMetrics.c(
                        textLabel.O.a,
                        textLabel.S
                );

                float textWidth = fontMetrics.w;
                if (textWidth >= vfWidth) {
                    float scale = vfWidth / textWidth;
                    textLabel.n0(scale);
                }

                // Shifts the text down by the space lost to scaling: with x = 80 and b0 = 0.5 the
                // offset is -40.
                float offset = (-fontMetrics.x) * (1f - textLabel.fontScaleY);
                textLabel.g0(offset + hintGroup.F * 0.1f);

                g3.l_2.a(fontMetrics);
            }

            hintGroup.A = true;
            hintGroup.A(e.b_2.e(0.2f));
        } else {
            if (hintLabel == null) {
                var parameter = new h_2.a_2(assets, ColorPalette.color58);

                var background = new m2.l_2(Assets.hintBackgroundRegion);
                background.l(ColorPalette.color59);

                parameter.c = new f3.l_2(background);

                hintLabel = new h_2("3", parameter);
                hintLabel.n0(0.6f);

                hintLabel.m0(1, 1);
                hintLabel.f0(E * 0.65f);
                hintLabel.g0(-F * 0.05f);
                hintLabel.L.d = 0;

                hintLabel.A = false;
                k0(hintLabel);
            }

            // Text is set before fitHintToWidth, because the fit measures the label's current
            // text.
            if (hintLabel.A) {
                hintLabel.q0(hintIndex);
                fitHintToWidth();
            } else {
                d3.n_2 hideGroupAction = new d3.n_2();
                hideGroupAction.w = new Runnable() {
                    @Override
                    public void run() {
                        if (hintGroup != null) {
                            hintGroup.A = false;
                        }
                    }
                };

                // Shown before its 0.2 s action starts; the badge group is hidden only once that
                // action completes.
                hintLabel.A = true;
                hintLabel.q0(hintIndex);
                fitHintToWidth();
                hintLabel.A(new p_2(e.b_2.e(0.2f), hideGroupAction));
            }

            // Runs on every non-zero index, so a visible badge always gets its 0.2 s hide action
            // when the label takes over.
            if (hintGroup != null && hintGroup.A) {
                hintGroup.A(e.b_2.f(0.2f));
            }

        }
    }
}
