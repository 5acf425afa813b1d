/*
 * Robolectric tests drive the home screen through the GameDriver helpers (start, tap, advance
 * frames) and then check coins, shared preferences and which dialogs exist. They cover three
 * cases: the reward video pays 50 coins and its celebration effect leaves the stage, the daily
 * wheel appears only once a day, and the rate prompt opens the store page and is not offered
 * again. homeAgain replaces the current screen with a fresh ResultScreen on the same game, so
 * stored state written earlier in a test decides what the new visit offers.
 */
package game.screen;

import static app.scene.GameDriver.closeWheel;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.DeviceInfo;
import com.zendetor.word.kuku.connect.AndroidLauncher;
import game.core.GameApp;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResultScreenTest {

    /** Leaves the home screen for a new one, as coming back from a level does. */
    private static ResultScreen homeAgain(GameApp game) {
        // Built on the same GameApp, so the coins and preferences from earlier steps carry over;
        // the 1500 frames let the new screen run its opening before the caller inspects it.
        ResultScreen home = new ResultScreen(game);
        game.setScreen(home);
        frames(1500);
        return home;
    }

    @Test
    public void watchingTheVideoGivesFiftyCoins() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        // Read after the wheel is closed, so the expected sum measures only the video's reward.
        int coins = DeviceInfo.getCoins();
        tap(launcher, home.freeCoinsButton);
        frames(1000);
        tap(launcher, home.rewardDialog.watchButton);
        frames(1000);
        assertEquals(coins + 50, DeviceInfo.getCoins());
        // The coin rises and fades on the reward panel, which then leaves.
        assertSame(home.stage.root, home.celebrationEffect.parent);
        // After 2000 more frames the effect must have been removed from the stage root.
        frames(2000);
        assertNull(home.celebrationEffect.parent);
    }

    @Test
    public void theWheelIsOfferedOncePerDay() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        // Closing the wheel stores a spin time, and while that time is fresh a new home screen
        // creates no wheel dialog at all.
        assertTrue(prefs().getLong("KEY_LAST_WHEEL_SPIN_TIME", 0) > 0);
        assertNull(homeAgain(launcher.gameApp).luckyWheelDialog);

        // 25 hours back is just over a day, so the next home screen offers the wheel again.
        prefs().edit().putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis() - 25 * 3600_000L).commit();
        assertTrue(homeAgain(launcher.gameApp).luckyWheelDialog.visible);
    }

    @Test
    public void ratingOpensTheStorePageAndIsNotOfferedAgain() {
        // rateOffered is static and outlives screens and tests, so it is cleared to let this start
        // offer the prompt.
        ResultScreen.rateOffered = false;
        prefs().edit().putInt("en_KEY_LAST_INCOMPLETE_LEVEL", ResultScreen.RATE_LEVEL)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        assertNull(home.luckyWheelDialog);
        assertNotNull(home.ratePrompt);
        tap(launcher, home.ratePrompt.firstButton);
        frames(1500);
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals("market://details?id=" + launcher.getPackageName(), store.getDataString());
        assertTrue(prefs().getBoolean("KEY_DONT_SHOW_AGAIN", false));

        // Cleared again so that only the stored KEY_DONT_SHOW_AGAIN flag can keep the prompt away
        // from the next home screen.
        ResultScreen.rateOffered = false;
        assertNull(homeAgain(launcher.gameApp).ratePrompt);
    }
}
