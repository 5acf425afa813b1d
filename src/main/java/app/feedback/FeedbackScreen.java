package app.feedback;

import ads.Dimens;
import ads.LocalizedStrings;
import app.game2.ColorPalette;
import game.screen.WordGameScreen;
import resources.Keys;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Popup that shows one feedback phrase. rebuildLayout plays grow, settle, hold and fade, then
 * hides the popup and detaches it.
 */
public class FeedbackScreen extends c3.e_2 {

    public e3.e_2 canvas;
    public e3.h_2 optionsPanel;
    public e3.h_2.a_2 optionsStyle;
    public List<String> feedbackOptions;
    public int layer;

    public d3.i_2 rootGroup;
    public d3.a_2 overlayPanel;
    public d3.o_2 headerSprite;
    public d3.o_2 footerSprite;
    public d3.a_2 shadowPanel;
    public d3.c_2 spacer;
    public d3.n_2 iconSprite;

    public d3.p_2 stage;

    public Runnable resetCallback;

    public FeedbackScreen(WordGameScreen gameScreen) {
        // Runs at the end of the action sequence. Because it removes this group from its parent,
        // it must be added again before the next show.
        this.resetCallback = new Runnable() {
            @Override
            public void run() {
                A = false;

                remove();
            }
        };
        A = false;

        
        // Setup Canvas (container)
        canvas = new e3.e_2(Dimens.feedbackPatch);
        addActor(canvas);
        setSize(canvas.E, canvas.F);
        setTouchable(1);
        // Stays hidden at scale 0 until rebuildLayout is called.
        setScale(0f);
        
        // Setup Options
        feedbackOptions = Arrays.asList(LocalizedStrings.get("feedback").split(","));
        Collections.shuffle(feedbackOptions);

        optionsStyle = new e3.h_2.a_2(
                gameScreen.game.assets.get(Keys.feedbackFont, m2.c_2.class),
                ColorPalette.feedbackText
        );
        optionsPanel = new e3.h_2 (feedbackOptions.get(0).trim(), optionsStyle);
        optionsPanel.setFontScale(1.2f);
        addActor(optionsPanel);

        h0(2);
    }

    public void rebuildLayout(l2.a_2 col, String text) {
        canvas.L.set(col);
        optionsPanel.setText(text);
        m2.f_2 metrics = g3.l_2.obtain(m2.f_2.class);
        e3.h_2.a_2 style = optionsStyle;
        metrics.setText(style.a, optionsPanel.S);
        // Width = patch side widths + 110% of the text width. For example, 20 + 20 + 200 * 1.1 =
        // 260.
        canvas.setWidth((Dimens.framePatch.k + Dimens.framePatch.l) + metrics.w * 1.1f);
        setWidth(canvas.E);
        setTouchable(1);
        // Centres the popup horizontally in the view.
        float x = (GameView.instance.width - E) * 0.5f;
        setX(x);
        // Centres the text using the measured size multiplied by the label's font scale.
        optionsPanel.setX((E - metrics.w * optionsPanel.a0) * 0.5f);
        optionsPanel.setY((F - metrics.x * optionsPanel.fontScaleY) * 0.5f);
        // The pooled layout goes back to the pool here and must not be used afterwards.
        g3.l_2.free(metrics);
        // Each show starts at half scale and fully transparent.
        setScale(0.5f);
        L.d = 0f;

        // Each action is created on first use and restarted on later shows, so repeated feedback
        // does not allocate new actions. The two groups are reset, which empties them before they
        // are filled again.
        d3.o_2 headerActor = headerSprite;
        if (headerActor == null) {
            headerSprite = new d3.o_2();
        }else{
            headerActor.restart();
        }
        headerActor = headerSprite;
        headerActor.D = 1.05f;
        headerActor.E = 1.05f;
        headerActor.w = 0.3f;
        headerActor.y = z2.c_2.appear;

        d3.a_2 header = overlayPanel;
        if (header == null) {
            overlayPanel = new d3.a_2();
        } else {
            header.restart();
         }
        overlayPanel.C = 1f;
        overlayPanel.w = 0.3f;
        overlayPanel.y = z2.c_2.appear;
        
        d3.i_2 groupRoot = rootGroup;
        if (groupRoot == null) {
            rootGroup = new d3.i_2();
        } else {
            groupRoot.reset();
        }
        // Grows to 1.05 and fades in at the same time, both over 0.3s.
        rootGroup.add(headerSprite);
        rootGroup.add(overlayPanel);

        d3.o_2 footerActor = footerSprite;
        if (footerActor == null) {
            footerSprite = new d3.o_2();
        } else {
            footerActor.restart();
         }
        footerSprite.D = 1f;
        footerSprite.E = 1f;
        footerSprite.w = 0.1f;
        footerSprite.y = z2.c_2.settle;

        d3.a_2 shadow = shadowPanel;
        if (shadow == null) {
            shadowPanel = new d3.a_2();
         } else {
            shadow.restart();
            }
        shadowPanel.C = 0.0f;
        shadowPanel.w = 0.3f;

        d3.d_2 ticker = spacer;
        if (ticker == null) {
            spacer = new d3.c_2();
        } else {
            ticker.restart();
        }
        spacer.x = 0.5f;

        d3.n_2 call = iconSprite;
        if (call == null) {
            iconSprite = new d3.n_2();
        } else {
            call.restart();
        }
        iconSprite.w = this.resetCallback;

        d3.i_2 stageRoot = stage;
        if (stageRoot == null) {
            stage = new d3.p_2();
        } else {
            stageRoot.reset();
        }
        // Runs pop (0.3s), settle to 1.0 (0.1s), hold (0.5s), fade out (0.3s), then the reset
        // callback, 1.2s in total.
        stage.add(rootGroup);
        stage.add(footerSprite);
        stage.add(spacer);
        stage.add(shadowPanel);
        stage.add(iconSprite);
        A = true;
        addAction(stage);
    }
}
