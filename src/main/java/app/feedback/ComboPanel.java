package app.feedback;

import ads.Dimens;
import ads.LocalizedStrings;
import d3.p_2;
import game.screen.WordGameScreen;
import app.tween.Tween;
import resources.Keys;

/**
 * Combo bar that slides in from the left. Its move, callback and sequence objects are reused
 * across slides.
 */
public class ComboPanel extends c3.e_2 {
    public e3.h_2 headerLabel;
    public d3.h_2 moveAction;
    public d3.n_2 actionCallback;
    public p_2 actionSequence;
    public d3.a_2 fadeAction;
    public Tween aimArrow;
    public d3.n_2 finishCallback;
    public p_2 finishSequence;
    public z2.j_2 targetPoint;
    public d3.g_2 arrowAction;
    public d3.c_2 colorAction;
    public d3.a_2 arrowFade;
    public p_2 arrowSequence;
    public Runnable pendingCallback;
    public boolean ready = true;

    /**
     * Reuses fadeAction via y(). It runs only from slideIn's sequence, after the move.
     */
    public Runnable fadeInTask = new Runnable() {
        @Override
        public void run() {
            d3.a_2 action = fadeAction;
            if (action == null) {
                fadeAction = new d3.a_2();
            } else {
                action.y();
            }
            fadeAction.C = 1.0f;
            fadeAction.w = 0.2f;
            comboLabel.A(fadeAction);
        }
    };

    /**
     * Puts comboGroup back in place and marks the panel ready. A pending callback runs at most
     * once and is then cleared.
     */
    public Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            comboGroup.S();
            // comboGroup is laid out again before it is re-added.
            layoutCombo();
            k0(comboGroup);
            comboGroup.Z(0.0f);
            ComboPanel.this.A = false;
            ready = true;
            if (onHidden != null) {
                onHidden.run();
                onHidden = null;
            }
        }
    };

    // The names the level screen uses when the combo number flies off (GameScreen.resetCombo):
    // icon is comboGroup, counter is comboLabel, flyEndRunnable is finishTask; onHidden runs once
    // the number is back in place.
    public Runnable flyEndRunnable = finishTask;
    public Runnable onHidden;
    public c3.e_2 icon;
    public e3.h_2 counter;
    public z2.j_2 flyStart;
    public Tween flyAction;
    public d3.n_2 flyEnd;
    public p_2 flySequence;

    public e3.h_2.a_2 labelStyle;
    public c3.e_2 comboGroup;
    public e3.h_2 comboLabel;

    public ComboPanel(WordGameScreen owner) {
        c3.b_2 background = new e3.e_2(Dimens.comboBar);
        m2.g_2 bar = Dimens.comboBar;
        background.c0((bar.k + bar.m + bar.l) * 5.0f, background.F);
        c0(background.E, background.F);
        k0(background);

        labelStyle = new e3.h_2.a_2(owner.game.assets.get(Keys.COMBO_FONT, m2.c_2.class), l2.a_2.e_4);

        e3.h_2 sideLabel = new e3.h_2(LocalizedStrings.get("combo_side"), labelStyle);
        sideLabel.n0(0.6f);
        sideLabel.f0(E * 0.90f - sideLabel.E * sideLabel.a0);
        sideLabel.g0((F - sideLabel.F) * 0.5f);
        k0(sideLabel);

        comboGroup = new c3.e_2();
        k0(comboGroup);

        comboLabel = new e3.h_2("20", new e3.h_2.a_2(labelStyle));
        comboGroup.k0(comboLabel);
        comboGroup.V(comboLabel.k());
        layoutCombo();
        icon = comboGroup;
        counter = comboLabel;
    }

    /** Shows the panel with the count just set. */
    public void refresh() {
        slideIn();
    }

    public void hide() {
        slideOut();
    }

    // Slides the panel in and fades the combo label in afterwards
    public final void slideIn() {
        // The label is hidden first so fadeInTask fades it in from zero.
        A = true;
        comboLabel.L.d = 0.0f;

        // slideIn and slideOut share moveAction and actionSequence. Starting one while the other
        // runs reconfigures the same objects.
        if (moveAction == null) moveAction = new d3.h_2();
        else moveAction.y();
        moveAction.D = -E * 0.1f;
        moveAction.E = D;
        moveAction.w = 0.4f;
        moveAction.y = f8.e_2.easeOut;

        if (actionCallback == null) actionCallback = new d3.n_2();
        else actionCallback.y();
        actionCallback.w = fadeInTask;

        if (actionSequence == null) actionSequence = new p_2();
        else actionSequence.y();
        actionSequence.e(moveAction);
        actionSequence.e(actionCallback);
        A(actionSequence);
    }

    public final void layoutCombo() {
        // Places the group at 18% of the width and centers it vertically.
        comboGroup.f0(E * 0.18f);
        comboGroup.g0((F - comboGroup.F) * 0.5f);
    }

    // Slides the panel out to the left
    public void slideOut() {

        if (moveAction == null) moveAction = new d3.h_2();
        else moveAction.y();
        moveAction.D = -E;
        moveAction.E = D;
        moveAction.w = 0.3f;
        moveAction.y = f8.e_2.easeIn;

        // No callback is queued here, so slideOut never triggers fadeInTask.
        if (actionSequence == null) actionSequence = new p_2();
        else actionSequence.y();
        actionSequence.e(moveAction);
        A(actionSequence);
    }
}
