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
import app.game2.GameConfig;
import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LuckyWheelDialogTest {

    @Test
    public void theFreeSpinTurnsTheWheelOntoTheDrawnRewardAndTheTapCollectsIt() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        // The daily wheel opens by itself on the first start.
        LuckyWheelDialog dialog = home.wheelSpinDialog;
        assertTrue(dialog.A);
        int coins = DeviceInfo.getCoins();
        int fingers = DeviceInfo.getFingerReveals();

        tap(launcher, dialog.spinButton);
        assertEquals(2, dialog.spinsLeft);
        assertTrue(prefs().getLong("KEY_LAST_WHEEL_SPIN_TIME", 0) > 0);
        frames(8000);

        // The wheel stopped with the drawn slot under the hand, within a tenth of a slot.
        ads.RewardPack reward = dialog.wheel.currentReward;
        int index = java.util.Arrays.asList(GameConfig.rewards).indexOf(reward);
        float slot = 360f / GameConfig.rewards.length;
        float off = ((dialog.wheel.wheelGroup.K - index * slot) % 360f + 540f) % 360f - 180f;
        assertEquals(0f, off, slot * 0.1f + 0.01f);
        assertTrue(dialog.emitter.active);

        tap(launcher, dialog.overlay);
        frames(1000);
        if (reward.type == RewardType.COINS) {
            assertEquals(coins + reward.amount, DeviceInfo.getCoins());
        } else {
            assertEquals(fingers + reward.amount, DeviceInfo.getFingerReveals());
        }
        assertFalse(dialog.overlay.A);
        assertFalse(dialog.spinButton.K0);

        // The next spin goes through a rewarded video (the stand-in reports it watched).
        tap(launcher, dialog.spinButton);
        assertEquals(1, dialog.spinsLeft);
    }
}
