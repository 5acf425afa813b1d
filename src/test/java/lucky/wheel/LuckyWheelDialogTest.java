/*
 * Robolectric tests of the lucky wheel dialog. A spin spends one spin and stamps the spin time at
 * once; after 8000 frames the wheel rests with the drawn reward's slot under the pointer and the
 * emitter running. A tap on the overlay then credits coins or finger reveals by reward type. The
 * second test fixes the weighted draw through the static MathUtils.random so that a level's wheel
 * lands on a finger-reveal slot. It then checks that the level's hint button shows the new count
 * at once.
 */
package lucky.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import ads.DeviceInfo;
import app.config.GameConfig;
import app.scene.GameDriver;
import game.screen.GameScreen;
import game.screen.ResultScreen;
import com.badlogic.gdx.math.MathUtils;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LuckyWheelDialogTest {

    @Test
    public void theFreeSpinTurnsTheWheelOntoTheDrawnRewardAndTheTapCollectsIt() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        // The daily wheel opens by itself on the first start.
        LuckyWheelDialog dialog = home.luckyWheelDialog;
        assertTrue(dialog.visible);
        int coins = DeviceInfo.getCoins();
        int fingers = DeviceInfo.getFingerRevealCount();

        tap(launcher, dialog.spinButton);
        // The spin is spent and the time stored before any frame runs.
        assertEquals(2, dialog.spinsLeft);
        assertTrue(prefs().getLong("KEY_LAST_WHEEL_SPIN_TIME", 0) > 0);
        frames(8000);

        // The wheel stopped with the drawn slot under the hand, within a tenth of a slot.
        ads.RewardPack reward = dialog.wheel.currentReward;
        int index = java.util.Arrays.asList(GameConfig.wheelSlots).indexOf(reward);
        float slot = 360f / GameConfig.wheelSlots.length;
        // Wraps the gap between rotation and the slot's angle into the range -180 to 180; with 8
        // slots (45 each), index 2 and rotation 810: 810 - 90 = 720, % 360 = 0, + 540 = 540, % 360
        // = 180, - 180 = 0.
        float off = ((dialog.wheel.wheelGroup.rotation - index * slot) % 360f + 540f) % 360f - 180f;
        // The tolerance is a tenth of a slot, plus 0.01 degrees for float rounding.
        assertEquals(0f, off, slot * 0.1f + 0.01f);
        assertTrue(dialog.emitter.active);

        tap(launcher, dialog.overlay);
        frames(1000);
        // The reward type decides which counter grows, by the reward's amount.
        if (reward.type == RewardType.COINS) {
            assertEquals(coins + reward.amount, DeviceInfo.getCoins());
        } else {
            assertEquals(fingers + reward.amount, DeviceInfo.getFingerRevealCount());
        }
        assertFalse(dialog.overlay.visible);
        assertFalse(dialog.spinButton.isDisabled);

        // The next spin goes through a rewarded video (the stand-in reports it watched).
        tap(launcher, dialog.spinButton);
        assertEquals(1, dialog.spinsLeft);
    }

    @Test
    public void aHintWonOnALevelShowsAtOnceOnTheLevelsButton() {
        prefs().edit().putInt("en_KEY_LAST_INCOMPLETE_LEVEL", 5).putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis())
                .putBoolean("KEY_DONT_SHOW_AGAIN", true).commit();
        AndroidLauncher launcher = startHome();
        // A day after the last spin, the daily wheel opens over the level that Play brings.
        prefs().edit().putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis() - 25 * 3600 * 1000L).commit();
        GameScreen level = GameDriver.play(launcher, (ResultScreen) launcher.gameApp.screen);
        LuckyWheelDialog dialog = level.luckyWheelDialog;
        assertTrue(dialog.visible);
        int fingers = DeviceInfo.getFingerRevealCount();
        // The draw lands on a finger-hint slot (weights 17, 16, 16, 1: positions 33 to 48).
        MathUtils.random = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                // Only the draw over bound 50, the sum of the weights, is fixed: 40 falls in 33 to
                // 48; other bounds draw normally.
                return bound == 50 ? 40 : super.nextInt(bound);
            }
        };
        tap(launcher, dialog.spinButton);
        frames(8000);
        // MathUtils.random is static, so it is restored right after the spin to keep the fixed
        // draw out of later code and tests.
        MathUtils.random = new java.util.Random();
        assertEquals(RewardType.FINGER_REVEAL, dialog.wheel.currentReward.type);
        tap(launcher, dialog.overlay);
        frames(1000);
        assertEquals(fingers + 1, DeviceInfo.getFingerRevealCount());
        assertEquals(String.valueOf(fingers + 1), level.fingerHintButton.countLabel.text.toString());
    }
}
