package game.screen;

import ads.DeviceInfo;
import ads.Dimens;
import ads.LocalizedStrings;
import app.assets.Assets;
import app.data.SaveData;
import app.config.ColorPalette;
import app.scene.ChoicePopup;
import app.scene.HowToPlayScreen;
import dialog.BaseDialog;
import game.core.GameApp;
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
    public Image logo;
    /** Play. */
    public TextButton playButton;
    /** Free coins for a video. */
    public TextButton freeCoinsButton;
    /** How to play. */
    public TextButton howToPlayButton;
    /** A tutorial shown over the home screen, if any. */
    public BaseDialog currentDialog;
    public ChoicePopup ratePrompt;

    public ResultScreen(GameApp game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        setBackground(ColorPalette.backdropColor, Keys.backgroundPath);
        createHud();
        float w = stage.viewport.worldWidth, h = stage.viewport.worldHeight;
        logo = new Image(Assets.splashLogo);
        logo.setPosition((w - logo.width) * 0.5f, h * 0.62f);
        stage.root.addActor(logo);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(new NinePatchDrawable(Dimens.btnDialogUp), new NinePatchDrawable(Dimens.btnDialogDown), null,
                game.assets.get(Keys.MAIN_FONT, BitmapFont.class));
        style.fontColor = ColorPalette.popupText;
        playButton = button(LocalizedStrings.get("play"), style, h * 0.38f);
        playButton.addListener(new LevelEndTransition(this));
        freeCoinsButton = button(LocalizedStrings.get("free_coins"), style, h * 0.22f);
        freeCoinsButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                showVideoRewardDialog();
            }
        });
        howToPlayButton = button(LocalizedStrings.get("how_to_play"), style, h * 0.06f);
        howToPlayButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                HowToPlayScreen screen = new HowToPlayScreen(stage.viewport.worldWidth, stage.viewport.worldHeight, ResultScreen.this);
                stage.root.addActor(screen);
                screen.show();
            }
        });
        DeviceInfo.popIn(logo, 0.0f, null);
        DeviceInfo.popIn(playButton, 0.1f, null);
        DeviceInfo.popIn(howToPlayButton, 0.3f, null);
        DeviceInfo.popIn(freeCoinsButton, 0.2f, new Runnable() {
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
        if (rateOffered || SaveData.getLevelIndex() < RATE_LEVEL || SaveData.prefs().getBoolean("KEY_DONT_SHOW_AGAIN", false)) {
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
