/*
 * Drives level 5 with the extra-words counter preset to 50 (full) through a tap on its button,
 * then checks the payout, the reset and the claim that closes the screen. The preference is
 * written before startLevel, and the nonzero bar width after start shows the preset reached the
 * bar. Coins are read after start, so the +20 is measured against the balance the level opened
 * with.
 */
package app.wordgame.screen;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import ads.DeviceInfo;
import app.data.SaveData;
import app.scene.GameDriver;
import game.screen.GameScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExtraWordsCompleteScreenTest {

    @Test
    public void aFullCounterPaysTwentyCoinsAndStartsOver() {
        // Level 5 (no level tutorial over the board) with the extra-words bar full.
        prefs().edit().putInt("en_KEY_EXTRA_WORD_COUNT", 50).commit();
        AndroidLauncher launcher = GameDriver.startLevel(5);
        GameScreen level = (GameScreen) launcher.gameApp.screen;
        int coins = DeviceInfo.getCoins();
        assertTrue(level.extraWordsButton.barTrack.width > 0);

        tap(launcher, level.extraWordsButton);
        frames(1000);
        ExtraWordsCompleteScreen screen = level.extraComplete;
        // The full counter pays 20 coins and clears both the saved count and the bar on opening,
        // before any claim is tapped.
        assertEquals(coins + 20, DeviceInfo.getCoins());
        assertEquals(0, SaveData.getExtraWordCount());
        assertEquals(0, level.extraWordsButton.barTrack.width, 0.01F);

        // The claim flies the coin counter to the pointer, puts it back in the top bar and closes.
        tap(launcher, screen.claimButton);
        frames(3000);
        // The disabled claim button and the hidden screen show that the claim ran to its end. The
        // coin counter's parent being the HUD bar again shows that it came back from its flight.
        assertTrue(screen.claimButton.isDisabled);
        assertFalse(screen.visible);
        assertSame(level.hudBar, level.hudBar.coinCounter.parent);
    }
}
