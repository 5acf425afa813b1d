package game.screen;

import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import app.data.SaveData;
import app.game2.ColorPalette;
import app.scene.ChoicePopup;
import app.scene.HowToPlayScreen;
import dialog.BaseDialog;
import e8.GameApp;
import resources.Keys;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.TextButton;
import gdx.scenes.scene2d.utils.ChangeListener;
import gdx.scenes.scene2d.utils.NinePatchDrawable;
import gdx.graphics.g2d.BitmapFont;

/**
 * The home screen: the coin counter and settings at the top, the logo, Play (LevelEndTransition
 * opens the level), free coins for a video and how to play. The daily lucky wheel opens on its own once a
 * day; otherwise, from level 5 on, the rate prompt is offered until answered.
 */
public class ResultScreen extends WordGameScreen {
    /** Level from which the rate prompt is offered. */
    static final int RATE_LEVEL = 5;
    /** The rate prompt is offered at most once per run. */
    static boolean rateOffered;

    /** The logo. */
    public Image board;
    /** Play. */
    public TextButton rewardPanel;
    /** Free coins for a video. */
    public TextButton overlay;
    /** How to play. */
    public TextButton howToPlay;
    /** A tutorial shown over the home screen, if any. */
    public BaseDialog currentDialog;
    public ChoicePopup ratePrompt;

    public ResultScreen(GameApp game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        setBackground(ColorPalette.color02, Keys.backgroundPath);
        createWordBoard();
        float w = stage.viewport.worldWidth, h = stage.viewport.worldHeight;
        board = new Image(Assets.splashLogo);
        board.setPosition((w - board.width) * 0.5f, h * 0.62f);
        stage.root.addActor(board);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(new NinePatchDrawable(Dimens.buttonUp), new NinePatchDrawable(Dimens.buttonDown), null,
                game.assets.d(Keys.buttonFont, BitmapFont.class));
        style.fontColor = ColorPalette.color15;
        rewardPanel = button(LocalizedStrings.get("play"), style, h * 0.38f);
        rewardPanel.addListener(new LevelEndTransition(this));
        overlay = button(LocalizedStrings.get("free_coins"), style, h * 0.22f);
        overlay.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                showVideoRewardDialog();
            }
        });
        howToPlay = button(LocalizedStrings.get("how_to_play"), style, h * 0.06f);
        howToPlay.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                HowToPlayScreen screen = new HowToPlayScreen(stage.viewport.worldWidth, stage.viewport.worldHeight, ResultScreen.this);
                stage.root.addActor(screen);
                screen.show();
            }
        });
        DeviceInfo.popIn(board, 0.0f, null);
        DeviceInfo.popIn(rewardPanel, 0.1f, null);
        DeviceInfo.popIn(howToPlay, 0.3f, null);
        DeviceInfo.popIn(overlay, 0.2f, new Runnable() {
            @Override
            public void run() {
                if (!tryShowWheelSpin()) {
                    offerRating();
                }
            }
        });
    }

    TextButton button(String text, TextButton.TextButtonStyle style, float y) {
        TextButton button = new TextButton(text, style);
        button.setWidth(stage.viewport.worldWidth * 0.55f);
        button.setPosition((stage.viewport.worldWidth - button.width) * 0.5f, y);
        stage.root.addActor(button);
        return button;
    }

    /** The rate prompt, unless answered before ("don't show again") or offered in this run. */
    public void offerRating() {
        if (rateOffered || SaveData.currentLevel() < RATE_LEVEL || SaveData.prefs().getBoolean("KEY_DONT_SHOW_AGAIN", false)) {
            return;
        }
        rateOffered = true;
        ratePrompt = new ChoicePopup(stage.viewport.worldWidth, stage.viewport.worldHeight, this, LocalizedStrings.get("rate_title"),
                LocalizedStrings.get("rate_message"), LocalizedStrings.get("rate_button_label"),
                LocalizedStrings.get("later"));
        ratePrompt.callback = new DontShowAgainListener(this);
        stage.root.addActor(ratePrompt);
        ratePrompt.show();
    }
}
