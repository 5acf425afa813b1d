package app.feedback;

import ads.Dimens;
import ads.LocalizedStrings;
import app.game2.ColorPalette;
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
 * Popup that shows one feedback phrase. rebuildLayout plays grow, settle, hold and fade, then
 * hides the popup and detaches it.
 */
public class FeedbackScreen extends Group {

    public Image canvas;
    public Label optionsPanel;
    public Label.LabelStyle optionsStyle;
    public List<String> feedbackOptions;
    public int layer;

    public ParallelAction rootGroup;
    public AlphaAction overlayPanel;
    public ScaleToAction headerSprite;
    public ScaleToAction footerSprite;
    public AlphaAction shadowPanel;
    public DelayAction spacer;
    public RunnableAction iconSprite;

    public SequenceAction stage;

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
        canvas = new Image(Dimens.feedbackPatch);
        addActor(canvas);
        setSize(canvas.width, canvas.height);
        setTouchable(1);
        // Stays hidden at scale 0 until rebuildLayout is called.
        setScale(0f);
        
        // Setup Options
        feedbackOptions = Arrays.asList(LocalizedStrings.get("feedback").split(","));
        Collections.shuffle(feedbackOptions);

        optionsStyle = new Label.LabelStyle(
                gameScreen.game.assets.get(Keys.feedbackFont, BitmapFont.class),
                ColorPalette.feedbackText
        );
        optionsPanel = new Label (feedbackOptions.get(0).trim(), optionsStyle);
        optionsPanel.setFontScale(1.2f);
        addActor(optionsPanel);

        setZIndex(2);
    }

    public void rebuildLayout(Color col, String text) {
        canvas.color.set(col);
        optionsPanel.setText(text);
        GlyphLayout metrics = Pools.obtain(GlyphLayout.class);
        Label.LabelStyle style = optionsStyle;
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
        Pools.free(metrics);
        // Each show starts at half scale and fully transparent.
        setScale(0.5f);
        color.a = 0f;

        // Each action is created on first use and restarted on later shows, so repeated feedback
        // does not allocate new actions. The two groups are reset, which empties them before they
        // are filled again.
        ScaleToAction headerActor = headerSprite;
        if (headerActor == null) {
            headerSprite = new ScaleToAction();
        }else{
            headerActor.restart();
        }
        headerActor = headerSprite;
        headerActor.endX = 1.05f;
        headerActor.endY = 1.05f;
        headerActor.duration = 0.3f;
        headerActor.interpolation = Interpolation.fastSlow;

        AlphaAction header = overlayPanel;
        if (header == null) {
            overlayPanel = new AlphaAction();
        } else {
            header.restart();
         }
        overlayPanel.end = 1f;
        overlayPanel.duration = 0.3f;
        overlayPanel.interpolation = Interpolation.fastSlow;
        
        ParallelAction groupRoot = rootGroup;
        if (groupRoot == null) {
            rootGroup = new ParallelAction();
        } else {
            groupRoot.reset();
        }
        // Grows to 1.05 and fades in at the same time, both over 0.3s.
        rootGroup.addAction(headerSprite);
        rootGroup.addAction(overlayPanel);

        ScaleToAction footerActor = footerSprite;
        if (footerActor == null) {
            footerSprite = new ScaleToAction();
        } else {
            footerActor.restart();
         }
        footerSprite.endX = 1f;
        footerSprite.endY = 1f;
        footerSprite.duration = 0.1f;
        footerSprite.interpolation = Interpolation.swingOut;

        AlphaAction shadow = shadowPanel;
        if (shadow == null) {
            shadowPanel = new AlphaAction();
         } else {
            shadow.restart();
            }
        shadowPanel.end = 0.0f;
        shadowPanel.duration = 0.3f;

        DelegateAction ticker = spacer;
        if (ticker == null) {
            spacer = new DelayAction();
        } else {
            ticker.restart();
        }
        spacer.duration = 0.5f;

        RunnableAction call = iconSprite;
        if (call == null) {
            iconSprite = new RunnableAction();
        } else {
            call.restart();
        }
        iconSprite.runnable = this.resetCallback;

        ParallelAction stageRoot = stage;
        if (stageRoot == null) {
            stage = new SequenceAction();
        } else {
            stageRoot.reset();
        }
        // Runs pop (0.3s), settle to 1.0 (0.1s), hold (0.5s), fade out (0.3s), then the reset
        // callback, 1.2s in total.
        stage.addAction(rootGroup);
        stage.addAction(footerSprite);
        stage.addAction(spacer);
        stage.addAction(shadowPanel);
        stage.addAction(iconSprite);
        visible = true;
        addAction(stage);
    }
}
