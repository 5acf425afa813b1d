/*
 * Exercises the level screen's shuffle, its paid and locked hints, and the combo reward, through
 * handlers called directly, HUD taps and swipes sent by GameDriver. Each test starts its own app,
 * and the static launcher field holds the latest one so that later taps reach that activity. The
 * combo tests play level 5. They check that the reward is saved in en_KEY_COMBO_REWARD across
 * leaving and coming back, that it is paid only at level complete, and that the next level still
 * loads while the coin counter is busy.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.DeviceInfo;
import ads.LocalizedStrings;
import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.wheel.LetterTile;
import app.scene.GameDriver;
import lucky.wheel.RewardType;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GameScreenTest {
    private static AndroidLauncher launcher;

    /** Starts the app up to the home screen, then opens level 0 as Play does. */
    private static GameScreen openLevel() {
        launcher = GameDriver.startHome();
        return GameDriver.openLevel(launcher, 0);
    }

    /**
     * Reads each wheel tile's slot angle in tile order, so a shuffle shows up as the same angles
     * in a different order.
     */
    private static List<Float> angles(GameScreen screen) {
        List<Float> angles = new ArrayList<>();
        for (LetterTile tile : screen.letterWheel.letterTiles) {
            angles.add(tile.slotAngle);
        }
        return angles;
    }

    @Test
    public void shuffleMovesTheLettersToOtherPlaces() {
        GameScreen screen = openLevel();
        List<Float> before = angles(screen);
        // The handler is fired directly with null arguments, and 1020 frames let the shuffle's
        // animation end before the angles are read.
        new ShuffleDialsHandler(screen).changed(null, null);
        GameDriver.frames(1020);
        List<Float> after = angles(screen);
        // The unsorted lists differ while the sorted ones match: the letters moved to other slots,
        // but no slot was lost or added.
        assertNotEquals(before, after);
        Collections.sort(before);
        Collections.sort(after);
        assertEquals(before, after);
        assertEquals(1, screen.stage.root.touchable);
    }

    @Test
    public void singleHintCostsCoinsAndRevealsACell() {
        GameScreen screen = openLevel();
        int coins = DeviceInfo.getCoins();
        // With no free single reveals left, the hint is paid for: it costs 100 coins and puts
        // exactly one cell in state 2.
        DeviceInfo.setSingleRevealCount(0);
        GameScreen.useHint(screen, RewardType.SINGLE_RANDOM_REVEAL);
        GameDriver.frames(1530);
        assertEquals(coins - 100, DeviceInfo.getCoins());
        assertEquals(1, GameDriver.cellsInState(screen, 2));
    }

    @Test
    public void lockedHintOnlyShowsItsTooltip() {
        GameScreen screen = openLevel();
        int coins = DeviceInfo.getCoins();
        // On level 0 the reveal hint is locked. The handler charges nothing and reveals nothing;
        // it only adds a tooltip to the stage root, with its text formatted with 3.
        new RevealActionHandler(screen).changed(null, null);
        GameDriver.frames(1530);
        assertEquals(coins, DeviceInfo.getCoins());
        assertEquals(0, GameDriver.cellsInState(screen, 2));
        assertSame(screen.stage.root, screen.hintTooltip.parent);
        assertEquals(LocalizedStrings.format("hint_locked", 3), screen.hintTooltip.label.text.toString());
    }

    @Test
    public void combosBuildTheRewardThatLevelCompletePays() {
        // Level 5 (EMPTY, TYPE, MET, YET) played from Play; each word after the first in a row adds combo - 1.
        launcher = GameDriver.startLevel(5);
        GameScreen screen = (GameScreen) launcher.gameApp.screen;
        int coins = DeviceInfo.getCoins();
        // A one-element array lets the anonymous InterstitialAd subclass count show calls, since a
        // local variable captured by an inner class must be effectively final.
        int[] interstitials = {0};
        launcher.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                interstitials[0]++;
            }
        };
        for (String word : new String[] {"EMPTY", "TYPE", "MET"}) {
            GameDriver.swipe(launcher, word);
        }
        // By the rule above, EMPTY adds 0, TYPE (combo 2) adds 1 and MET (combo 3) adds 2, so the
        // saved reward is 3 and no coins have been paid yet.
        assertEquals(LocalizedStrings.format("combo_top", 3), screen.hudBar.levelPanel.comboLabel.text.toString());
        // The praise showed for each combo; the second showing runs the same five steps, not ten.
        assertEquals(5, screen.feedbackPopup.sequence.actions.size);
        assertEquals(2, screen.feedbackPopup.popAction.actions.size);
        assertEquals(3, GameDriver.prefs().getInt("en_KEY_COMBO_REWARD", 0));
        assertEquals(coins, DeviceInfo.getCoins());

        // Going home and pressing Play again restores the saved combo label, so the reward
        // survives leaving the level.
        GameDriver.tap(launcher, screen.hudBar.homeButton);
        GameDriver.frames(2040);
        screen = GameDriver.play(launcher, (ResultScreen) launcher.gameApp.screen);
        assertEquals(LocalizedStrings.format("combo_top", 3), screen.hudBar.levelPanel.comboLabel.text.toString());
        GameDriver.swipe(launcher, "YET");
        assertTrue(screen.levelController.levelState.complete);
        // The reward paid at completion exceeds the saved 3 and is added to the coins, after which
        // the saved reward is reset to 0.
        int reward = screen.score;
        assertTrue(String.valueOf(reward), reward > 3);
        assertEquals(LocalizedStrings.format("combo_earned", reward), screen.levelComplete.comboLabel.text.toString());
        assertEquals(coins + reward, DeviceInfo.getCoins());
        assertEquals(0, GameDriver.prefs().getInt("en_KEY_COMBO_REWARD", -1));
        // Ads are on, and level 6 is one that an interstitial comes before.
        assertEquals(1, interstitials[0]);

        GameDriver.tap(launcher, screen.levelComplete.nextLevelButton);
        GameDriver.frames(2040);
        // After Next, the level-complete screen is off the stage, level 6 is loaded and the coin
        // counter is back in the HUD bar.
        assertNull(screen.levelComplete.stage);
        assertEquals(6, screen.levelController.levelState.level);
        assertSame(screen.hudBar, screen.hudBar.coinCounter.parent);
    }

    @Test
    public void aWinWhileTheCoinCounterIsBusyStillPaysAndContinues() {
        launcher = GameDriver.startLevel(5);
        GameScreen screen = (GameScreen) launcher.gameApp.screen;
        int coins = DeviceInfo.getCoins();
        for (String word : new String[] {"EMPTY", "TYPE", "MET"}) {
            GameDriver.swipe(launcher, word);
        }
        // A coin still counting up at the win: no combo caption is made for the reward to fly from.
        screen.hudBar.coinCounter.busy = true;
        GameDriver.swipe(launcher, "YET");
        GameDriver.frames(3000);
        // Even without the caption, the reward is still added and Next still loads level 6.
        assertNull(screen.levelComplete.comboLabel);
        assertEquals(coins + screen.score, DeviceInfo.getCoins());
        GameDriver.tap(launcher, screen.levelComplete.nextLevelButton);
        GameDriver.frames(2040);
        assertEquals(6, screen.levelController.levelState.level);
    }
}
