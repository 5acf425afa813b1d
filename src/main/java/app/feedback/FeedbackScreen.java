package app.feedback;

import actions.ActionGroup;
import actions.ActionSequence;
import actions.AlphaAction;
import actions.CallbackAction;
import actions.DelayAction;
import actions.DelegatingAction;
import actions.ScaleAction;
import ads.Dimens;
import ads.LocalizedStrings;
import app.game2.ColorPalette;
import app.gesture.ImageSprite;
import app.gesture.TextLabel;
import color.Color;
import game.screen.WordGameScreen;
import graphics.Font;
import graphics.TextLayout;
import resources.Keys;
import math.Interpolation;
import pool.ObjectPools;
import scene.Group;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Popup that shows one feedback phrase. rebuildLayout plays grow, settle, hold and fade, then
 * hides the popup and detaches it.
 */
public class FeedbackScreen extends Group {

    public ImageSprite canvas;
    public TextLabel optionsPanel;
    public TextLabel.Style optionsStyle;
    public List<String> feedbackOptions;
    public int layer;

    public ActionGroup rootGroup;
    public AlphaAction overlayPanel;
    public ScaleAction headerSprite;
    public ScaleAction footerSprite;
    public AlphaAction shadowPanel;
    public DelayAction spacer;
    public CallbackAction iconSprite;

    public ActionSequence stage;

    public Runnable resetCallback;

    public FeedbackScreen(WordGameScreen gameScreen) {
        // Runs at the end of the action sequence. Because it removes this group from its parent,
        // it must be added again before the next show.
        this.resetCallback = new Runnable() {
            @Override
            public void run() {
                visible = false;

                remove();
            }
        };
        visible = false;

        
        // Setup Canvas (container)
        canvas = new ImageSprite(Dimens.feedbackPatch);
        addActor(canvas);
        setSize(canvas.width, canvas.height);
        setTouchable(1);
        // Stays hidden at scale 0 until rebuildLayout is called.
        setScale(0f);
        
        // Setup Options
        feedbackOptions = Arrays.asList(LocalizedStrings.get("feedback").split(","));
        Collections.shuffle(feedbackOptions);

        optionsStyle = new TextLabel.Style(
                gameScreen.game.assets.get(Keys.feedbackFont, Font.class),
                ColorPalette.feedbackText
        );
        optionsPanel = new TextLabel (feedbackOptions.get(0).trim(), optionsStyle);
        optionsPanel.setFontScale(1.2f);
        addActor(optionsPanel);

        this.zOrder = 2;
    }

    public void rebuildLayout(Color col, String text) {
        canvas.color.set(col);
        optionsPanel.setText(text);
        TextLayout metrics = ObjectPools.obtain(TextLayout.class);
        TextLabel.Style style = optionsStyle;
        metrics.setText(style.font, optionsPanel.text);
        // Width = patch side widths + 110% of the text width. For example, 20 + 20 + 200 * 1.1 =
        // 260.
        canvas.setWidth((Dimens.framePatch.leftWidth + Dimens.framePatch.rightWidth) + metrics.width * 1.1f);
        setWidth(canvas.width);
        setTouchable(1);
        // Centres the popup horizontally in the view.
        float x = (GameView.instance.width - width) * 0.5f;
        setX(x);
        // Centres the text using the measured size multiplied by the label's font scale.
        optionsPanel.setX((width - metrics.width * optionsPanel.fontScaleX) * 0.5f);
        optionsPanel.setY((height - metrics.height * optionsPanel.fontScaleY) * 0.5f);
        // The pooled layout goes back to the pool here and must not be used afterwards.
        ObjectPools.free(metrics);
        // Each show starts at half scale and fully transparent.
        setScale(0.5f);
        color.a = 0f;

        // Each action is created on first use and restarted on later shows, so repeated feedback
        // does not allocate new actions.
        ScaleAction headerActor = headerSprite;
        if (headerActor == null) {
            headerSprite = new ScaleAction();
        }else{
            headerActor.restart();
        }
        headerActor = headerSprite;
        headerActor.targetScaleX = 1.05f;
        headerActor.targetScaleY = 1.05f;
        headerActor.duration = 0.3f;
        headerActor.interpolation = Interpolation.appear;

        AlphaAction header = overlayPanel;
        if (header == null) {
            overlayPanel = new AlphaAction();
        } else {
            header.restart();
         }
        overlayPanel.targetAlpha = 1f;
        overlayPanel.duration = 0.3f;
        overlayPanel.interpolation = Interpolation.appear;
        
        ActionGroup groupRoot = rootGroup;
        if (groupRoot == null) {
            rootGroup = new ActionGroup();
        } else {
            groupRoot.restart();
        }
        // Grows to 1.05 and fades in at the same time, both over 0.3s.
        rootGroup.add(headerSprite);
        rootGroup.add(overlayPanel);

        ScaleAction footerActor = footerSprite;
        if (footerActor == null) {
            footerSprite = new ScaleAction();
        } else {
            footerActor.restart();
         }
        footerSprite.targetScaleX = 1f;
        footerSprite.targetScaleY = 1f;
        footerSprite.duration = 0.1f;
        footerSprite.interpolation = Interpolation.settle;

        AlphaAction shadow = shadowPanel;
        if (shadow == null) {
            shadowPanel = new AlphaAction();
         } else {
            shadow.restart();
            }
        shadowPanel.targetAlpha = 0.0f;
        shadowPanel.duration = 0.3f;

        DelegatingAction ticker = spacer;
        if (ticker == null) {
            spacer = new DelayAction();
        } else {
            ticker.restart();
        }
        spacer.duration = 0.5f;

        CallbackAction call = iconSprite;
        if (call == null) {
            iconSprite = new CallbackAction();
        } else {
            call.restart();
        }
        iconSprite.runnable = this.resetCallback;

        ActionGroup stageRoot = stage;
        if (stageRoot == null) {
            stage = new ActionSequence();
        } else {
            stageRoot.restart();
        }
        // Runs pop (0.3s), settle to 1.0 (0.1s), hold (0.5s), fade out (0.3s), then the reset
        // callback, 1.2s in total.
        stage.add(rootGroup);
        stage.add(footerSprite);
        stage.add(spacer);
        stage.add(shadowPanel);
        stage.add(iconSprite);
        visible = true;
        addAction(stage);
    }
}
