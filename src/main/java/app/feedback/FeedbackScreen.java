/*
 * Scene-graph group that pops up a tinted canvas holding one short phrase and then animates it
 * away. The constructor loads a comma-separated list of localized phrases and shuffles it. It also
 * builds the label style and parks the group invisible at scale zero. showPhrase sizes the canvas
 * to the given text and centers the group horizontally on the game view. It then queues one
 * sequence of reusable actions. Because the last step detaches the group, it has to be attached to
 * a parent again before another show can be drawn.
 */
package app.feedback;

import ads.Dimens;
import ads.LocalizedStrings;
import app.config.ColorPalette;
import game.screen.WordGameScreen;
import resources.Keys;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.DelegateAction;
import gdx.scenes.scene2d.actions.ParallelAction;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.ScaleToAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import gdx.graphics.g2d.BitmapFont;
import gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pools;

/**
 * Popup that shows one feedback phrase. showPhrase plays grow, settle, hold and fade, then
 * hides the popup and detaches it.
 */
public class FeedbackScreen extends Group {

    public Image canvas;
    public Label phraseLabel;
    public Label.LabelStyle phraseStyle;
    public List<String> feedbackOptions;
    public int phraseIndex;

    /**
     * Cached actions reused by every showPhrase call; each stays null until the first show creates
     * it.
     */
    public ParallelAction popAction;
    public AlphaAction fadeInAction;
    public ScaleToAction growAction;
    public ScaleToAction settleAction;
    public AlphaAction fadeOutAction;
    public DelayAction holdAction;
    public RunnableAction callbackAction;

    /**
     * Outer sequence: pop (grow and fade-in together), settle, hold, fade-out, then the reset
     * callback.
     */
    public SequenceAction sequence;

    /**
     * Created once in the constructor, so every show hands the same runnable to callbackAction.
     */
    public Runnable resetCallback;

    public FeedbackScreen(WordGameScreen gameScreen) {
        this.resetCallback = new Runnable() {
            @Override
            public void run() {
                visible = false;

                remove();
            }
        };
        // Starts hidden; within this class only showPhrase makes it visible again.
        visible = false;

        
        // Setup Canvas (container)
        canvas = new Image(Dimens.feedback);
        addActor(canvas);
        // The group takes the canvas size so that showPhrase can center the label using the
        // group's own width and height.
        setSize(canvas.width, canvas.height);
        setTouchable(1);
        // Stays hidden at scale 0 until showPhrase is called.
        setScale(0f);
        
        // Setup Options
        feedbackOptions = Arrays.asList(LocalizedStrings.get("feedback").split(","));
        // Arrays.asList gives a fixed-size list that still supports set, so shuffling in place
        // works; adding or removing entries would throw.
        Collections.shuffle(feedbackOptions);

        phraseStyle = new Label.LabelStyle(
                gameScreen.game.assets.get(Keys.GAME_FONT, BitmapFont.class),
                ColorPalette.feedbackText
        );
        // Initial text is the first shuffled phrase, trimmed of spaces left around the comma
        // split; showPhrase replaces it.
        phraseLabel = new Label (feedbackOptions.get(0).trim(), phraseStyle);
        // This 1.2 scale is applied again in showPhrase when centering, because the layout there
        // is measured with the font alone.
        phraseLabel.setFontScale(1.2f);
        addActor(phraseLabel);

        setZIndex(2);
    }

    /**
     * Tints the canvas with col, shows text, resizes and centers the group, then runs the whole
     * animation from half scale and zero alpha.
     */
    public void showPhrase(Color col, String text) {
        canvas.color.set(col);
        phraseLabel.setText(text);
        // A pooled GlyphLayout measures the phrase and is returned once the label is placed, so no
        // layout object is kept per call.
        GlyphLayout metrics = Pools.obtain(GlyphLayout.class);
        metrics.setText(phraseStyle.font, phraseLabel.text);

        // Canvas width is the tooltip's left and right widths plus the text width with a 10%
        // margin. For example, edges of 20 and 20 and text 100 wide give 40 + 110 = 150.
        canvas.setWidth((Dimens.tooltip.leftWidth + Dimens.tooltip.rightWidth) + metrics.width * 1.1f);
        setWidth(canvas.width);
        setTouchable(1);
        // Centers horizontally on the game view: a 720-wide view and a 150-wide group give x =
        // (720 - 150) * 0.5 = 285.
        float x = (GameView.instance.width - width) * 0.5f;
        setX(x);
        // Centers the label using the measured size times the label's font scale. A 100-wide
        // layout at scale 1.2 in a 150-wide group gives x = (150 - 120) * 0.5 = 15.
        phraseLabel.setX((width - metrics.width * phraseLabel.fontScaleX) * 0.5f);
        phraseLabel.setY((height - metrics.height * phraseLabel.fontScaleY) * 0.5f);
        Pools.free(metrics);
        // Start state for the pop: half size and fully transparent; grow and fade-in then animate
        // to 1.05 and 1.
        setScale(0.5f);
        color.a = 0f;

        // Each action is created on first use and restarted on later shows, so repeated feedback
        // does not allocate new actions. The two groups are reset, which empties them before they
        // are filled again.
        ScaleToAction headerActor = growAction;
        if (headerActor == null) {
            growAction = new ScaleToAction();
        }else{
            headerActor.restart();
        }
        // Re-reads the field so the settings below reach a newly created action as well as a
        // restarted one.
        headerActor = growAction;
        // Overshoots to 1.05 so the settle step can pull back down to 1.
        headerActor.endX = 1.05f;
        headerActor.endY = 1.05f;
        headerActor.duration = 0.3f;
        headerActor.interpolation = Interpolation.fastSlow;

        AlphaAction header = fadeInAction;
        if (header == null) {
            fadeInAction = new AlphaAction();
        } else {
            header.restart();
         }
        fadeInAction.end = 1f;
        fadeInAction.duration = 0.3f;
        fadeInAction.interpolation = Interpolation.fastSlow;
        
        ParallelAction groupRoot = popAction;
        if (groupRoot == null) {
            popAction = new ParallelAction();
        } else {
            groupRoot.reset();
        }
        // Grow and fade-in run together for 0.3 s, both eased fast then slow.
        popAction.addAction(growAction);
        popAction.addAction(fadeInAction);

        ScaleToAction footerActor = settleAction;
        if (footerActor == null) {
            settleAction = new ScaleToAction();
        } else {
            footerActor.restart();
         }
        // Settle shrinks from the 1.05 overshoot back to 1 in 0.1 s with a swing-out ease.
        settleAction.endX = 1f;
        settleAction.endY = 1f;
        settleAction.duration = 0.1f;
        settleAction.interpolation = Interpolation.swingOut;

        AlphaAction shadow = fadeOutAction;
        if (shadow == null) {
            fadeOutAction = new AlphaAction();
         } else {
            shadow.restart();
            }
        // Fade-out leaves the popup fully transparent before the callback hides and detaches it.
        fadeOutAction.end = 0.0f;
        fadeOutAction.duration = 0.3f;

        DelegateAction ticker = holdAction;
        if (ticker == null) {
            holdAction = new DelayAction();
        } else {
            ticker.restart();
        }
        // Holds the settled popup for half a second before the fade starts.
        holdAction.duration = 0.5f;

        RunnableAction call = callbackAction;
        if (call == null) {
            callbackAction = new RunnableAction();
        } else {
            call.restart();
        }
        // Reassigned on every show, always to the same runnable built in the constructor.
        callbackAction.runnable = this.resetCallback;

        ParallelAction stageRoot = sequence;
        if (stageRoot == null) {
            sequence = new SequenceAction();
        } else {
            stageRoot.reset();
        }
        // Total run: 0.3 pop + 0.1 settle + 0.5 hold + 0.3 fade = 1.2 s before the group is hidden
        // and removed.
        sequence.addAction(popAction);
        sequence.addAction(settleAction);
        sequence.addAction(holdAction);
        sequence.addAction(fadeOutAction);
        sequence.addAction(callbackAction);
        visible = true;
        addAction(sequence);
    }
}
