package app.game.ui;

import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import app.config.ColorPalette;
import gdx.scenes.scene2d.actions.RunnableAction;
import gdx.scenes.scene2d.actions.SequenceAction;
import resources.Keys;
import gdx.scenes.scene2d.ui.Label;
import game.screen.WordGameScreen;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.AlphaAction;
import gdx.scenes.scene2d.actions.DelayAction;
import gdx.scenes.scene2d.actions.MoveToAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.graphics.g2d.BitmapFont;
import gdx.utils.viewport.Viewport;
import com.badlogic.gdx.utils.Align;

public class RewardAdPanel extends Group {
    public Group coinGroup;
    public Image background;
    public MoveToAction rewardLabel;

    public AlphaAction timerFrame;
    public DelayAction timerStyle;
    public SequenceAction timerLabelTween;
    public AlphaAction backdropFadeAction;
    public RunnableAction removePanelAction;
    public SequenceAction backdropSequence;
    public RunnableAction rewardTimer;

    // The reward celebration (WordGameScreen.spinResultListener): coinGroup rises with moveAction while
    // delay, fade and callback run in sequence; the callback runs fadeOutRunnable.
    public MoveToAction moveAction;
    public DelayAction delayAction;
    public AlphaAction fadeAction;
    public RunnableAction callbackAction;
    public SequenceAction sequence;

    public RewardAdPanel(WordGameScreen screen) {
        coinGroup = new Group();

        var stage = screen.stage;
        Viewport viewport = stage.viewport;
        // The panel matches the viewport size so the backdrop covers the whole screen.
        setSize(viewport.worldWidth, viewport.worldHeight);

        background = new Image(Dimens.rect);
        background.setSize(width, height);

        var color = background.color;
        // The backdrop starts with components 0, 0, 0 and d = 1 before it fades.
        color.r = 0;
        color.g = 0;
        color.b = 0;
        color.a = 1;
        color.clamp();

        addActor(background);
        addActor(coinGroup);

        // The reward amount shown is fixed at 50.
        int rewardAmount = 50;

        var panel = new Image(Assets.coinsToEarn);
        panel.setScale(0.7f);
        coinGroup.addActor(panel);

        var style = new Label.LabelStyle(
                screen.game.assets.get(Keys.SMALL_FONT, BitmapFont.class),
                ColorPalette.rewardAmountText);
        Label label = new Label(LocalizedStrings.format("rewarded_ad_amount", rewardAmount), style);
        label.setAlignment(Align.left, Align.left);
        label.setOrigin(Align.bottomLeft);

        coinGroup.addActor(label);

        // Height uses the panel's height times scaleY; width is the panel plus the label.
        coinGroup.setHeight(panel.height * panel.scaleY);
        coinGroup.setWidth(panel.width + label.width);

        label.setY((coinGroup.height - label.getPrefHeight()) * .57f);
        // The label starts 1.3 panel widths right of the panel, scaled by scaleX, e.g. 100 × 1.3 × 0.7
        // + 0 = 91.
        label.setX(panel.width * 1.3f * panel.scaleX + panel.x);
    }

    public Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            // The action objects are created once and reset with reset() on later runs instead of
            // being recreated.
            if (backdropFadeAction == null) {
                backdropFadeAction = new AlphaAction();
            } else {
                backdropFadeAction.reset();
            }
            backdropFadeAction.end = 0;
            backdropFadeAction.duration = 0.2f;

            if (removePanelAction == null) {
                removePanelAction = new RunnableAction();
            } else {
                removePanelAction.reset();
            }

            // hideRunnable is added after backdropFadeAction, so the panel is removed only once the 0.2 s
            // step ends.
            removePanelAction.runnable = hideRunnable;

            if (backdropSequence == null) {
                backdropSequence = new SequenceAction();
            } else {
                backdropSequence.reset();
            }

            backdropSequence.addAction(backdropFadeAction);
            backdropSequence.addAction(removePanelAction);

            // fade the backdrop, then remove the panel
            background.addAction(backdropSequence);
        }
    };

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            RewardAdPanel.this.remove();
        }
    };
}
