/*
 * Opens levels with a preset coin balance and checks each hint's cost and its effect on cell
 * states, the idle wiggle of the single-hint button, and the rewarded-video button's payment and
 * cooldown, all through taps on the game view. Cell states are counted with
 * GameDriver.cellsInState: here 0 marks an unopened cell, 2 a cell opened by a hint and 4 the
 * rocket's mark. Coins are set after the home screen starts and before the level opens, so each
 * price is measured from a known balance.
 */
package game.screen;

import static app.scene.GameDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.DeviceInfo;
import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.scene.GameDriver;
import app.ufo.GameStage;
import app.wordlevel.model.WordEntry;
import gdx.scenes.scene2d.Actor;
import gdx.utils.Array;

/** The hints, the idle wiggle and the rewarded-video button, through taps on the game view. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HintsTest {
    private AndroidLauncher launcher;

    /** Opens the level with the given coins; the daily wheel was already spun today. */
    private GameScreen openLevel(int level, int coins) {
        launcher = GameDriver.startHome();
        DeviceInfo.setCoins(coins);
        return GameDriver.openLevel(launcher, level);
    }

    private boolean showing(GameScreen screen, Actor actor) {
        // An actor counts as showing only when it is non-null, on this screen's stage and visible,
        // so a dialog left on the stage but hidden does not count.
        return actor != null && actor.stage == screen.stage && actor.visible;
    }

    @Test
    public void multiHintRevealsThreeCellsForItsPrice() {
        GameScreen screen = openLevel(4, 1000);
        int hidden = GameDriver.cellsInState(screen, 0);
        GameDriver.tap(launcher, screen.multiHintButton);
        GameDriver.frames(2000);
        // The multi hint costs 300 coins (1000 - 700) for three cells.
        assertEquals(700, DeviceInfo.getCoins());
        // A revealed cell is 2 until a word it completes turns it solved.
        assertEquals(hidden - 3, GameDriver.cellsInState(screen, 0));
    }

    @Test
    public void fingerHintOpensThePickedCellWithAFreeUse() {
        GameScreen screen = openLevel(5, 1000);
        // One free finger use means the pick below costs no coins and uses that free use up.
        DeviceInfo.setFingerRevealCount(1);
        GameDriver.tap(launcher, screen.fingerHintButton);
        GameDriver.frames(1000);
        assertTrue(showing(screen, screen.fingerOverlay));
        // Any cell will do as the pick, so the first one in cellsByIndex's iteration order is
        // tapped.
        GameStage picked = screen.board.cellsByIndex.values().iterator().next();
        GameDriver.tap(launcher, picked);
        GameDriver.frames(2000);
        assertEquals(2, picked.tile.state);
        assertEquals(1, GameDriver.cellsInState(screen, 2));
        assertEquals(1000, DeviceInfo.getCoins());
        assertEquals(0, DeviceInfo.getFingerRevealCount());
        assertFalse(showing(screen, screen.fingerOverlay));
    }

    @Test
    public void rocketFliesAlongAWordAndMarksEachOfItsCells() {
        GameScreen screen = openLevel(10, 1000);
        // The rocket itself sits over the middle of its button (and takes touches): tap beside it.
        GameDriver.tap(launcher, screen.rocketButton, 0.2f, 0.2f);
        GameDriver.frames(4000);
        // The rocket costs 200 coins: 1000 - 200 = 800.
        assertEquals(800, DeviceInfo.getCoins());
        WordEntry opened = null;
        // The loop keeps overwriting opened, so the last revealed word in getWords(false) order is
        // the one checked.
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            if (word.revealed) {
                opened = word;
            }
        }
        Array<GameStage> cells = screen.board.getCellsInLine(opened);
        // Its first and last letters open; the ones between get the rocket's mark (state 4).
        assertEquals(2, cells.get(0).tile.state);
        assertEquals(2, cells.get(cells.size - 1).tile.state);
        for (int i = 1; i < cells.size - 1; i++) {
            assertEquals(4, cells.get(i).tile.state);
        }
        assertEquals(1, screen.stage.root.touchable);
    }

    @Test
    public void paidRocketWithNoWordToFlyOverKeepsTheCoins() {
        GameScreen screen = openLevel(10, 1000);
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            // With every word marked revealed, the rocket has nothing to fly over, so it charges
            // nothing and marks no cell.
            word.revealed = true;
        }
        GameDriver.tap(launcher, screen.rocketButton, 0.2f, 0.2f);
        GameDriver.frames(1000);
        assertEquals(1000, DeviceInfo.getCoins());
        assertEquals(0, GameDriver.cellsInState(screen, 4));
    }

    @Test
    public void tooFewCoinsOffersAVideo() {
        // Fifty coins is below the single hint's price, so the tap opens the reward dialog instead
        // of charging.
        GameScreen screen = openLevel(5, 50);
        GameDriver.tap(launcher, screen.singleHintButton);
        GameDriver.frames(1000);
        assertEquals(50, DeviceInfo.getCoins());
        assertEquals(0, GameDriver.cellsInState(screen, 2));
        assertTrue(showing(screen, screen.rewardDialog));
    }

    @Test
    public void singleHintButtonWigglesAfter15IdleSeconds() {
        GameScreen screen = openLevel(5, 1000);
        // There is no wiggle after 10 seconds of idle frames and there is one after 16, so the
        // idle delay falls between the two.
        GameDriver.frames(10000);
        assertEquals(0, screen.singleHintButton.icon.actions.size);
        GameDriver.frames(6000);
        assertTrue(screen.singleHintButton.icon.actions.size > 0);
    }

    @Test
    public void watchedVideoPaysAndStartsTheCooldown() {
        // Starting from 100 coins, the watched video pays 50, for a total of 150.
        GameScreen screen = openLevel(5, 100);
        GameDriver.tap(launcher, screen.rewardPanel);
        GameDriver.frames(1000);
        assertTrue(showing(screen, screen.rewardDialog));
        GameDriver.tap(launcher, screen.rewardDialog.watchButton);
        GameDriver.frames(2000);
        // The countdown reads the wall clock: let a real second pass, then a frame second redraws it.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        GameDriver.frames(1100);
        assertEquals(150, DeviceInfo.getCoins());
        assertTrue(screen.rewardPanel.countingDown);
        assertNotEquals(0L, prefs().getLong("KEY_LAST_REWARDED_AD_TIME", 0L));
        assertTrue(screen.rewardPanel.countdownLabel.visible);
        // A label starting with 00:5 places the countdown between 00:50 and 00:59, about a second
        // after the video.
        assertTrue(String.valueOf(screen.rewardPanel.countdownLabel.text), screen.rewardPanel.countdownLabel.text.toString().startsWith("00:5"));
        // During the cooldown a tap offers no video.
        screen.rewardDialog.visible = false;
        GameDriver.tap(launcher, screen.rewardPanel);
        GameDriver.frames(1000);
        assertFalse(showing(screen, screen.rewardDialog));
    }
}
