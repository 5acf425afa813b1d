/*
 * Plays level 14 (and levels 19 and 20) through GameDriver taps and swipes. Before each level
 * opens, en_KEY_BOOSTER_TYPE is preset so that the level brings the wanted booster. The fields
 * launcher, screen and prefs are shared by the helpers. open starts the home screen only once per
 * test and reopens levels on the same launcher, so saved booster state carries over between
 * openings. closeTutorial dismisses a booster's hint dialog, and wordWith and wordWithout pick a
 * word that does or does not cross a given cell. Results are read from tile states, DeviceInfo
 * coins and preference keys.
 */
package app.ufo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.DeviceInfo;
import ads.LocalizedStrings;
import app.scene.GameDriver;
import app.wordlevel.model.WordEntry;
import com.zendetor.word.kuku.connect.AndroidLauncher;
import dialog.HintDialog;
import game.screen.GameScreen;

/** Level 14 (ENTRY, TEN, NET, TRY, YET) with each booster in turn, played by touches. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BoostersTest {
    /**
     * Null at the start of every test, because JUnit 4 makes a new instance for each test method;
     * open fills it on its first call.
     */
    private AndroidLauncher launcher;
    private GameScreen screen;
    private SharedPreferences prefs;

    @Test
    public void ufoFliesOntoACellSitsItsTimeAndLeaves() {
        open(3);
        // Gives the UFO time to land. Its cell then takes tile state 7 and points back to the same
        // UFO.
        GameDriver.frames(2400);
        GameStage target = screen.ufo.cell;
        assertEquals(7, target.tile.state);
        assertSame(screen.ufo, target.ufo);
        closeTutorial("KEY_UFO_TUTORIAL_SHOWN");
        // Once its sitting time has run out, the UFO is gone, the cell returns to state 0 and the
        // UFO is marked consumed.
        GameDriver.frames(11200);
        assertNull(screen.ufo);
        assertEquals(0, target.tile.state);
        assertTrue(prefs.getBoolean("en_KEY_UFO_CONSUMED", false));
    }

    @Test
    public void aCellOpenedUnderTheUfoPaysItsRewardAndTheUfoDoesNotComeBack() {
        open(3);
        GameDriver.frames(2400);
        GameStage target = screen.ufo.cell;
        closeTutorial("KEY_UFO_TUTORIAL_SHOWN");
        int coins = DeviceInfo.getCoins();
        // A word through the UFO's cell opens it (state 1) and pays 15 coins. The coins show both
        // in DeviceInfo and in the HUD counter's shown value.
        GameDriver.swipe(launcher, wordWith(target).text);
        assertNull(screen.ufo);
        assertNull(target.ufo);
        assertEquals(1, target.tile.state);
        assertEquals(coins + 15, DeviceInfo.getCoins());
        assertEquals(coins + 15, screen.hudBar.coinCounter.shown);
        // The same level with the same preset opens again without a UFO, because it was consumed.
        open(3);
        GameDriver.frames(2400);
        assertNull(screen.ufo);
    }

    @Test
    public void bombCountsWordsDownAndSolvingItsWordDefusesIt() {
        open(0);
        CounterActor bomb = screen.board.bomb;
        // The bomb starts at 5 moves, and each word that misses its cell takes one away and saves
        // the count.
        assertEquals(5, bomb.movesLeft);
        closeTutorial("KEY_BOMB_TUTORIAL_SHOWN");
        GameDriver.swipe(launcher, wordWithout(bomb.linkedCell));
        assertEquals(4, bomb.movesLeft);
        assertEquals(4, prefs.getInt("en_KEY_NUMBER_OF_BOMB_MOVES", 0));
        GameDriver.swipe(launcher, wordWith(bomb.linkedCell).text);
        assertNull(screen.board.bomb);
        assertNull(bomb.parent);
        assertTrue(prefs.getBoolean("en_KEY_BOMB_CONSUMED", false));
        // Defusing also shows the localized "bomb_defused" message in the message popup.
        assertEquals(LocalizedStrings.get("bomb_defused"), screen.messagePopup.label.text.toString());
    }

    @Test
    public void outOfMovesGivesFiveMoreMovesForAVideo() {
        runOutOfMoves();
        GameDriver.tap(launcher, screen.outOfMovesPopup.watchButton);
        // Watching the video refills the bomb to 5 moves and lifts the block that running out of
        // moves set.
        GameDriver.frames(960);
        assertEquals(5, screen.board.bomb.movesLeft);
        assertFalse(screen.levelController.blocked);
    }

    @Test
    public void declinedMovesExplodeTheBombAndRetryRestartsTheLevel() {
        runOutOfMoves();
        CounterActor bomb = screen.board.bomb;
        GameDriver.tap(launcher, screen.outOfMovesPopup.exitButton);
        // Declining the extra moves leads to the result popup on the stage. Its confirm button
        // restarts level 14 with no word solved and a fresh bomb at 5 moves, and the old bomb
        // actor is removed.
        GameDriver.frames(1920);
        assertNotNull(screen.resultPopup.stage);
        GameDriver.tap(launcher, screen.resultPopup.confirmButton);
        GameDriver.frames(3200);
        assertNull(bomb.parent);
        assertEquals(14, screen.levelController.levelState.level);
        for (WordEntry word : screen.levelController.levelState.layout.getWords(true)) {
            assertFalse(word.solved);
        }
        assertEquals(5, screen.board.bomb.movesLeft);
    }

    @Test
    public void goldPackCountsTheWordsLeftAndKeepsTheCount() {
        open(1);
        GoldPackCounter pack = screen.board.goldPack;
        // The pack sits on a cell in tile state 6 and counts 5. Each word that misses its cell
        // lowers the count, which is saved.
        assertEquals(6, ((GameStage) pack.parent).tile.state);
        assertEquals(5, pack.goldCount);
        closeTutorial("KEY_GOLD_PACK_TUTORIAL_SHOWN");
        GameDriver.swipe(launcher, wordWithout((GameStage) pack.parent));
        assertEquals(4, pack.goldCount);
        assertEquals(4, prefs.getInt("en_KEY_NUMBER_OF_GOLD_PACK", 0));
        // The level opened again brings the pack back with its count, and no second tutorial.
        open(1);
        pack = screen.board.goldPack;
        GameStage packCell = (GameStage) pack.parent;
        // The reopened pack resumes at the saved 4, and no dialog is open because the tutorial key
        // is already set.
        assertEquals(4, pack.goldCount);
        assertNull(screen.activeDialog);
        // Opening its cell pays the count it shows and takes the pack away for good.
        int coins = DeviceInfo.getCoins();
        GameDriver.swipe(launcher, wordWith(packCell).text);
        assertNull(screen.board.goldPack);
        assertNull(packCell.goldPack);
        assertNull(pack.parent);
        // The reward is the count shown at that moment: 4 coins, not the starting 5.
        assertEquals(coins + 4, DeviceInfo.getCoins());
        assertTrue(prefs.getBoolean("en_KEY_GOLD_PACK_CONSUMED", false));
        open(1);
        assertNull(screen.board.goldPack);
        // The level played to its end keeps the booster type; the next booster level brings the next one.
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            GameDriver.swipe(launcher, word.text);
        }
        assertTrue(screen.levelController.levelState.complete);
        // Finishing the level stores 2 as the booster type. open(19, 2) then presets 2 again, and
        // level 19 brings the monster, the booster after 2.
        assertEquals(2, prefs.getInt("en_KEY_BOOSTER_TYPE", -1));
        open(19, 2);
        assertNotNull(screen.board.placedMonster);
    }

    @Test
    public void monsterHopsAndDropsCoinsThatFlyToTheCounter() {
        open(2);
        UfoSprite monster = screen.board.placedMonster;
        GameStage first = monster.cell;
        // The monster's cell is in tile state 8. A word that misses that cell makes it hop to a
        // different cell, which also takes state 8 and sets hasMonster.
        assertEquals(8, first.tile.state);
        closeTutorial("KEY_MONSTER_TUTORIAL_SHOWN");
        GameDriver.swipe(launcher, wordWithout(first));
        GameStage second = monster.cell;
        assertNotSame(first, second);
        assertEquals(8, second.tile.state);
        assertTrue(second.hasMonster);
        GameDriver.swipe(launcher, wordWith(second).text);
        // A word through the monster's new cell removes the monster from the board.
        assertNull(monster.parent);
        // The dropped coins come back with the level, and each coin cell a word opens pays one coin.
        open(2);
        assertNull(screen.board.placedMonster);
        int coins = DeviceInfo.getCoins();
        int coinCells = 0;
        WordEntry word = null;
        // Only the first coin cell found (state 4) is used; once word is set, later cells are
        // skipped. All state-4 cells on that cell's word are counted, because opening the word
        // pays one coin for each of them.
        for (GameStage cell : screen.board.cellsByIndex.values()) {
            if (cell.tile.state == 4 && word == null) {
                assertNotNull(cell.coinSprite);
                word = wordWith(cell);
                for (GameStage each : screen.board.getCellsInLine(word)) {
                    coinCells += each.tile.state == 4 ? 1 : 0;
                }
            }
        }
        assertTrue(coinCells > 0);
        GameDriver.swipe(launcher, word.text);
        assertEquals(coins + coinCells, DeviceInfo.getCoins());
        for (GameStage cell : screen.board.getCellsInLine(word)) {
            assertNull(cell.coinSprite);
        }
    }

    @Test
    public void theBoosterTurnGoesOnAfterAVisitHome() {
        // Level 19 gave the bomb (1); level 20, left for home and played again from Play, keeps that turn.
        prefs = GameDriver.prefs();
        // Saved before the level starts, so level 20 is built with the bomb as its last booster.
        prefs.edit().putInt("en_KEY_BOOSTER_TYPE", 1).commit();
        launcher = GameDriver.startLevel(20);
        screen = (GameScreen) launcher.gameApp.screen;
        GameDriver.tap(launcher, screen.hudBar.homeButton);
        GameDriver.frames(2000);
        screen = GameDriver.play(launcher, (game.screen.ResultScreen) launcher.gameApp.screen);
        assertEquals(20, screen.levelController.levelState.level);
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            GameDriver.swipe(launcher, word.text);
        }
        assertTrue(screen.levelController.levelState.complete);
        // Finishing level 20 leaves the stored type at 1, so the turn was not advanced by the trip
        // home.
        assertEquals(1, prefs.getInt("en_KEY_BOOSTER_TYPE", -1));
    }

    /** Level 14 with the booster after lastBooster (0 UFO, 1 bomb, 2 gold pack, 3 monster). */
    private void open(int lastBooster) {
        open(14, lastBooster);
    }

    /**
     * Starts the home screen only on the first call. The preset is written before each openLevel
     * so that it is in place when the level builds its booster, and the level actually shown is
     * checked.
     */
    private void open(int level, int lastBooster) {
        if (launcher == null) {
            launcher = GameDriver.startHome();
        }
        prefs = GameDriver.prefs();
        prefs.edit().putInt("en_KEY_BOOSTER_TYPE", lastBooster).commit();
        screen = GameDriver.openLevel(launcher, level);
        assertEquals(level, screen.levelController.levelState.level);
    }

    /** The booster's tutorial is up; "got it" closes it and keeps that it was shown. */
    private void closeTutorial(String key) {
        // On failure the message shows whatever dialog, or null, is open instead.
        assertTrue(String.valueOf(screen.activeDialog), screen.activeDialog instanceof HintDialog);
        GameDriver.tap(launcher, ((HintDialog) screen.activeDialog).okButton);
        GameDriver.frames(960);
        assertNull(screen.activeDialog);
        // Besides closing the dialog, the tap must save the given shown-flag as true.
        assertTrue(prefs.getBoolean(key, false));
    }

    private void runOutOfMoves() {
        open(0);
        closeTutorial("KEY_BOMB_TUTORIAL_SHOWN");
        // One real word brings the bomb from 5 to 4 moves. "YRN" is not one of the level's words
        // listed in the class comment, yet each of its four swipes still costs a move: 5 − 1 − 4 =
        // 0.
        GameDriver.swipe(launcher, wordWithout(screen.board.bomb.linkedCell));
        for (int i = 0; i < 4; i++) {
            GameDriver.swipe(launcher, "YRN");
        }
        assertEquals(0, screen.board.bomb.movesLeft);
        assertTrue(screen.levelController.blocked);
        assertNotNull(screen.outOfMovesPopup.stage);
    }

    /**
     * Returns the first word in layout order whose cells include the given cell; libGDX
     * Array.contains with identity false compares with equals. Throws AssertionError if no word
     * crosses the cell.
     */
    private WordEntry wordWith(GameStage cell) {
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            if (screen.board.getCellsInLine(word).contains(cell, false)) {
                return word;
            }
        }
        throw new AssertionError(cell);
    }

    /**
     * Returns the text of the first word whose cells avoid the given cell, or throws
     * AssertionError if every word crosses it.
     */
    private String wordWithout(GameStage cell) {
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            if (!screen.board.getCellsInLine(word).contains(cell, false)) {
                return word.text;
            }
        }
        throw new AssertionError(cell);
    }
}
