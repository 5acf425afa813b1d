package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.DeviceInfo;
import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.game3.LetterTile;
import app.scene.GameDriver;
import app.scene.ChoicePopup;
import app.ufo.GameStage;
import dialog.TutorialDialog;
import e8.GameApp;
import lucky.wheel.RewardType;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GameScreenTest {
    private static AndroidLauncher launcher;

    private static void frames(int count) {
        GameDriver.frames(17L * count);
    }

    /** Starts the app up to the home screen, then opens the level as Play does. */
    private static GameScreen openLevel() {
        return openLevel(0);
    }

    private static GameScreen openLevel(int level) {
        launcher = GameDriver.startHome();
        GameDriver.prefs().edit()
                .putInt("en_KEY_LAST_INCOMPLETE_LEVEL", level).commit();
        GameApp app = launcher.gameApp;
        GameScreen screen = new GameScreen(app);
        app.setScreen(screen);
        frames(120);
        return screen;
    }

    private static List<Float> angles(GameScreen screen) {
        List<Float> angles = new ArrayList<>();
        for (LetterTile tile : screen.tileBoard.letterTiles) {
            angles.add(tile.elapsed);
        }
        return angles;
    }

    private static int revealedCells(GameScreen screen) {
        int revealed = 0;
        for (GameStage cell : screen.board.cellsByIndex.values()) {
            if (cell.levelInfo.state == 2) {
                revealed++;
            }
        }
        return revealed;
    }

    @Test
    public void firstLevelOpensWithWheelCrosswordAndWordTutorial() {
        GameScreen screen = openLevel();
        assertEquals(screen.levelController.state.letters.length, screen.tileBoard.letterTiles.u);
        assertTrue(screen.board.cellsByIndex.size() > 0);
        assertTrue(String.valueOf(screen.activeDialog), screen.activeDialog instanceof TutorialDialog);
    }

    @Test
    public void shuffleMovesTheLettersToOtherPlaces() {
        GameScreen screen = openLevel();
        List<Float> before = angles(screen);
        new ShuffleDialsHandler(screen).b(null, null);
        frames(60);
        List<Float> after = angles(screen);
        assertNotEquals(before, after);
        Collections.sort(before);
        Collections.sort(after);
        assertEquals(before, after);
        assertEquals(1, screen.stage.w.z);
    }

    @Test
    public void singleHintCostsCoinsAndRevealsACell() {
        GameScreen screen = openLevel();
        int coins = DeviceInfo.getCoins();
        DeviceInfo.setSingleRevealCount(0);
        GameScreen.useHint(screen, RewardType.SINGLE_RANDOM_REVEAL);
        frames(90);
        assertEquals(coins - 100, DeviceInfo.getCoins());
        assertEquals(1, revealedCells(screen));
    }

    @Test
    public void backAsksBeforeLeavingTheLevel() {
        GameScreen screen = openLevel();
        screen.activeDialog.S();
        screen.activeDialog = null;
        assertTrue(screen.handleBack());
        boolean asked = false;
        for (c3.b_2 actor : screen.stage.w.children) {
            asked |= actor instanceof ChoicePopup;
        }
        assertTrue(asked);
    }

    @Test
    public void lockedHintOnlyShowsItsTooltip() {
        GameScreen screen = openLevel();
        int coins = DeviceInfo.getCoins();
        new RevealActionHandler(screen).b(null, null);
        frames(90);
        assertEquals(coins, DeviceInfo.getCoins());
        assertEquals(0, revealedCells(screen));
    }

    @Test
    public void levelCompletePaysTheComboRewardAndContinueClosesIt() {
        GameScreen screen = openLevel();
        int coins = DeviceInfo.getCoins();
        screen.comboReward = 30;
        screen.levelCompleteRunnable.run();
        frames(120);
        assertEquals(coins + 30, DeviceInfo.getCoins());
        assertSame(screen.stage, screen.levelComplete.t_3);
        screen.levelComplete.nextClickListener.b(null, null);
        frames(120);
        assertNull(screen.levelComplete.t_3);
        assertSame(screen.hud, screen.hud.coinCounter.u_3);
    }

    @Test
    public void level14BringsTheUfoOntoACell() {
        GameScreen screen = openLevel(14);
        assertEquals(14, screen.levelController.state.level);
        frames(200);
        int targets = 0;
        for (GameStage cell : screen.board.cellsByIndex.values()) {
            if (cell.levelInfo.state == 7) {
                targets++;
                assertSame(cell, screen.ufo.stage);
            }
        }
        assertEquals(1, targets);
    }
}
