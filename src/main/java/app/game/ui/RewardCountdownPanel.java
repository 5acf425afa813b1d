/*
 * A rewarded-video button group with a pulsing icon. When the ads cooldown is positive it also has
 * an mm:ss label above it that counts down to the end of the cooldown. saveLastRewardTime stores a
 * reward time in memory and in preferences and starts the count. draw then updates the label about
 * once a second from the wall clock until the cooldown has passed, and then hides it. refresh and
 * animateIn run the icon's endless fade cycle, and blinkCountdown flashes the label.
 */
package app.game.ui;

import app.assets.Assets;
import app.config.GameConfig;
import gdx.scenes.scene2d.actions.SequenceAction;
import resources.Keys;
import gdx.scenes.scene2d.ui.Label;
import gdx.scenes.scene2d.utils.TextureRegionDrawable;
import gdx.backends.android.AndroidPreferences;
import app.data.SaveData;
import game.screen.WordGameScreen;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.actions.Actions;
import gdx.scenes.scene2d.actions.RepeatAction;
import gdx.scenes.scene2d.ui.Image;
import gdx.scenes.scene2d.ui.ImageButton;
import gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import gdx.graphics.g2d.Batch;
import gdx.graphics.g2d.BitmapFont;

public class RewardCountdownPanel extends Group {

    public ImageButton background;
    public Image icon;
    public Label countdownLabel;
    /**
     * Despite the name, this is the cooldown length in ms, compared against the time since
     * lastRewardTime; it stays 0 when no cooldown is set.
     */
    public long countdownEndMillis;
    public long lastRewardTime;
    public boolean countingDown;
    /**
     * Adds up frame deltas between label updates.
     */
    public float elapsedSeconds;

    public RewardCountdownPanel(WordGameScreen screen) {
        background = new ImageButton(
                new TextureRegionDrawable(Assets.rewardedVideoUp),
                new TextureRegionDrawable(Assets.rewardedVideoDown));
        addActor(background);
        setWidth(background.width);
        setHeight(background.height);

        // countdown label only when a cooldown is configured
        if (screen.game.rewardedAds.cooldownSeconds() > 0) {
            var parameter = new Label.LabelStyle(
                    screen.game.assets.get(Keys.SMALL_FONT, BitmapFont.class),
                    Color.WHITE);

            countdownLabel = new Label("00:00", parameter);
            countdownLabel.setOrigin(Align.bottomLeft);
            countdownLabel.setFontScale(0.6f);

            // Centres the scaled label; the width must be multiplied by fontScaleX, because setFontScale changes the
            // scale and not width.
            countdownLabel.setX((width - countdownLabel.width * countdownLabel.fontScaleX) * 0.5f);
            countdownLabel.setY(height);
            countdownLabel.visible = false;
            addActor(countdownLabel);

            // cooldown length in milliseconds
            countdownEndMillis = screen.game.rewardedAds.cooldownSeconds() * 1000;
        }

        icon = new Image(Assets.icVideo);
        icon.setX(background.x + (background.width - icon.width) * .5f);
        icon.setY(background.y + (background.height - icon.height) * .5f);
        icon.touchable = 2;
        // Alpha 0 keeps the icon invisible until animateIn fades it in.
        icon.color.a = 0;
        addActor(icon);
    }

    /**
     * Stores the time under KEY_LAST_REWARDED_AD_TIME and flushes, then restarts the count.
     * Without a cooldown, draw ignores the flag because countdownLabel is null.
     */
    public void saveLastRewardTime(long rewardTime) {
        lastRewardTime = rewardTime;
        AndroidPreferences preferences = (AndroidPreferences) Gdx.app.getPreferences(SaveData.PREFS);
        preferences.edit();
        preferences.editor.putLong("KEY_LAST_REWARDED_AD_TIME", rewardTime);
        preferences.flush();

        // restart seconds
        elapsedSeconds = 0;
        countingDown = true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Children are always drawn. The early return below skips only the countdown update.
        super.draw(batch, parentAlpha);

        if (countingDown && countdownLabel != null) {
            // update once every second
            elapsedSeconds += Gdx.graphics.deltaTime;

            // Until a whole second has added up, nothing changes, so the label updates at most
            // about once a second.
            if (elapsedSeconds < 1) {
                return;
            }

            long currentTime = System.currentTimeMillis();

            currentTime -= lastRewardTime;
            // delta is the cooldown minus the time since the reward; for example, 300000 − 125000
            // = 175000 ms shows 02:55.
            long delta = countdownEndMillis - currentTime;

            if (delta > 0) {
                countdownLabel.visible = true;
            }

            // Clamping lets an expired cooldown show 00:00 on its last update.
            if (delta < 0) {
                delta = 0;
            }

            int seconds = (int) (delta / 1000 % 60);
            // Minutes wrap at 60, so a cooldown of an hour or more shows only the minutes within
            // the hour.
            int minutes = (int) (delta / 1000 / 60 % 60);

            String minStr = (minutes <= 9) ? "0" + minutes : String.valueOf(minutes);
            String secStr = (seconds <= 9) ? "0" + seconds : String.valueOf(seconds);

            countdownLabel.setText(minStr + ":" + secStr);
            countdownLabel.setX((width - countdownLabel.width * countdownLabel.fontScaleX) * .5f);

            // Once delta reaches 0, counting stops and the label hides; only saveLastRewardTime
            // starts it again.
            if (delta <= 0) {
                countingDown = false;
                countdownLabel.visible = false;
            }

            // Resetting to 0 instead of subtracting one second drops the leftover fraction.
            elapsedSeconds = 0;
        }
    }

    /**
     * Clears the label's actions, then repeats a 0.1 s fade-out and a 0.1 s fade-in three times.
     */
    public void blinkCountdown() {
        if (countdownLabel == null) {
            return;
        }

        countdownLabel.clearActions();

        var aniFade = Actions.sequence(
                Actions.fadeOut(0.1f),
                Actions.fadeIn(0.1f));

        RepeatAction repeat = Actions.action(RepeatAction.class);
        repeat.repeatCount = 3;
        repeat.action = aniFade;

        countdownLabel.addAction(repeat);
    }

    // Read by WordGameScreen.closeScreen: while set, a video result only hides the panel. No code
    // sets it.
    public boolean overlayFired;

    /** Restarts the icon's glow (level start, tutorial closed). */
    public void refresh() {
        // Clearing first stops a second forever loop from stacking on the icon.
        icon.clearActions();
        animateIn();
    }

    public void hide() {
        visible = false;
    }

    /**
     * Each cycle waits GameConfig.randomDelay, then fades in and out over 0.5 s each. The delay
     * value is read once, when this action is built.
     */
    public void animateIn() {
        icon.addAction(Actions.forever(
                new SequenceAction(
                        Actions.delay(GameConfig.randomDelay),
                        Actions.fadeIn(0.5f),
                        Actions.fadeOut(0.5f)
                )
        ));
    }
}
