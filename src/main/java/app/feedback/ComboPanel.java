/*
 * Shows a combo panel: a stretched background, a localized side label and a group holding the
 * combo number label. slideIn makes the panel visible with the number hidden. It then moves the
 * panel to a tenth of its width past x = 0 and, once the move ends, fadeInTask fades the number
 * in. slideOut moves the panel fully left of x = 0. slideIn and slideOut share moveAction and
 * actionSequence and reuse them through reset(). finishTask puts comboGroup back in place, hides
 * the panel, sets ready and runs onHidden once.
 */
package app.feedback;

import ads.Dimens;
import ads.LocalizedStrings;
import gdx.scenes.scene2d.actions.SequenceAction;
import game.screen.WordGameScreen;
import app.tween.Tween;
import resources.Keys;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.MoveByAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import app.tween.EasingCurves;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector2;

public class ComboPanel extends Group {
    public Label floatingLabel;
    public MoveToAction moveAction;
    public RunnableAction actionCallback;
    public SequenceAction actionSequence;
    public AlphaAction fadeAction;
    public Tween aimArrow;
    public RunnableAction finishCallback;
    public SequenceAction finishSequence;
    public Vector2 targetPoint;
    public MoveByAction floatAction;
    public DelayAction floatDelayAction;
    public AlphaAction floatFadeAction;
    public SequenceAction arrowSequence;
    public Runnable pendingCallback;
    /**
     * True at construction and after finishTask. AimArrow reads it to take its target's current
     * position as the starting point, then sets it back to false.
     */
    public boolean ready = true;

    /**
     * Reuses fadeAction via reset(). It runs only from slideIn's sequence, after the move.
     */
    public Runnable fadeInTask = new Runnable() {
        @Override
        public void run() {
            AlphaAction action = fadeAction;
            if (action == null) {
                fadeAction = new AlphaAction();
            } else {
                action.reset();
            }
            fadeAction.end = 1.0f;
            fadeAction.duration = 0.2f;
            comboLabel.addAction(fadeAction);
        }
    };

    /**
     * comboGroup is detached from its current parent, placed by layoutCombo, added back to this
     * panel as its last child and unrotated. Only then are the panel hidden and ready set.
     */
    public Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            comboGroup.remove();
            layoutCombo();
            addActor(comboGroup);
            comboGroup.setRotation(0.0f);
            ComboPanel.this.visible = false;
            ready = true;
            // onHidden is set to null after it runs, so a later finishTask does not call it a
            // second time.
            if (onHidden != null) {
                onHidden.run();
                onHidden = null;
            }
        }
    };

    // Used by the level screen when the combo number flies off (GameScreen.resetCombo); onHidden runs
    // once the number is back in place.
    public Runnable onHidden;
    public Vector2 flyStart;
    public Tween flyAction;
    public RunnableAction flyEnd;
    public SequenceAction flySequence;

    public Label.LabelStyle labelStyle;
    public Group comboGroup;
    public Label comboLabel;

    public ComboPanel(WordGameScreen owner) {
        Actor background = new Image(Dimens.comboBg);
        NinePatch bar = Dimens.comboBg;
        // Width is five times the nine-patch's left, middle and right widths added together; for
        // example 10 + 20 + 10 = 40 gives 200. Height stays the image's own.
        background.setSize((bar.leftWidth + bar.middleWidth + bar.rightWidth) * 5.0f, background.height);
        // The panel takes the background's size, and every later x position here is a fraction of
        // this width.
        setSize(background.width, background.height);
        addActor(background);

        labelStyle = new Label.LabelStyle(owner.game.assets.get(Keys.GAME_FONT, BitmapFont.class), Color.WHITE);

        Label sideLabel = new Label(LocalizedStrings.get("combo_side"), labelStyle);
        sideLabel.setFontScale(0.6f);
        // Uses the scaled width so the label's right edge sits at 0.9 of the panel width; for
        // width 200 and a label 50 wide, 0.6 × 50 = 30 gives x = 150.
        sideLabel.setX(width * 0.90f - sideLabel.width * sideLabel.fontScaleX);
        sideLabel.setY((height - sideLabel.height) * 0.5f);
        addActor(sideLabel);

        comboGroup = new Group();
        addActor(comboGroup);

        // Gets a copy of labelStyle rather than the shared instance. The "20" text only gives the
        // label a preferred height for comboGroup.
        comboLabel = new Label("20", new Label.LabelStyle(labelStyle));
        comboGroup.addActor(comboLabel);
        comboGroup.setHeight(comboLabel.getPrefHeight());
        // Must come after setHeight, because layoutCombo centres comboGroup using its height.
        layoutCombo();
    }

    // Slides the panel in and fades the combo label in afterwards
    public final void slideIn() {
        visible = true;
        // The number stays hidden until fadeInTask, which the sequence runs only after the move
        // ends.
        comboLabel.color.a = 0.0f;

        if (moveAction == null) moveAction = new MoveToAction();
        else moveAction.reset();
        // With width 200 the panel ends at x = -20, keeping its current y.
        moveAction.endX = -width * 0.1f;
        moveAction.endY = y;
        moveAction.duration = 0.4f;
        moveAction.interpolation = EasingCurves.easeOut;

        if (actionCallback == null) actionCallback = new RunnableAction();
        else actionCallback.reset();
        actionCallback.runnable = fadeInTask;

        if (actionSequence == null) actionSequence = new SequenceAction();
        else actionSequence.reset();
        actionSequence.addAction(moveAction);
        actionSequence.addAction(actionCallback);
        addAction(actionSequence);
    }

    /**
     * Centres comboGroup vertically; panel height 60 and group height 40 give y = 10.
     */
    public final void layoutCombo() {
        comboGroup.setX(width * 0.18f);
        comboGroup.setY((height - comboGroup.height) * 0.5f);
    }

    // Slides the panel out to the left
    public void slideOut() {

        if (moveAction == null) moveAction = new MoveToAction();
        else moveAction.reset();
        // endX = -width puts the panel's right edge at x = 0.
        moveAction.endX = -width;
        moveAction.endY = y;
        moveAction.duration = 0.3f;
        moveAction.interpolation = EasingCurves.easeIn;

        if (actionSequence == null) actionSequence = new SequenceAction();
        else actionSequence.reset();
        actionSequence.addAction(moveAction);
        addAction(actionSequence);
    }
}
