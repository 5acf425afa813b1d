/*
 * Plays level 0 with whole-word swipes and direct submissions, and checks how the controller sorts
 * each word. A wrong-order word does nothing. A level word marks its cells and saves its index. A
 * repeat adds no second solved entry. A dictionary word outside the level adds one extra word. A
 * finished level saves the next index and moves on. Before each test, openLevel starts a fresh
 * home screen, opens level 0 and fills the launcher, screen and controller fields that the tests
 * share.
 */
package app.wordlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.SaveData;
import app.scene.GameDriver;
import app.ufo.GameStage;
import game.screen.GameScreen;

/** Swiping the wheel's letters plays level 0 (ACT, CAT) to its end and into level 1. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordLevelControllerTest {
    private AndroidLauncher launcher;
    private GameScreen screen;
    private WordLevelController controller;

    @Before
    public void openLevel() {
        launcher = GameDriver.startHome();
        screen = GameDriver.openLevel(launcher, 0);
        controller = screen.levelController;
    }

    @Test
    public void swipedWordsFillTheBoardAndFinishTheLevel() {
        assertEquals(0, controller.levelState.level);

        GameDriver.swipe(launcher, "TAC");
        // TAC uses the wheel's letters but is not a level word, and the second test shows it adds
        // no extra word either: nothing is solved and the combo stays 0.
        assertEquals(0, controller.solvedWords.size());
        assertEquals(0, controller.levelState.combo);

        GameDriver.swipe(launcher, "ACT");
        assertEquals(1, controller.solvedWords.size());
        // Each cell on the first primary word's line reaches state 1 once ACT is found.
        for (GameStage tile : screen.board.getCellsInLine(controller.levelState.layout.primaryWords.get(0))) {
            assertEquals(1, tile.tile.state);
        }
        assertTrue(SaveData.getFoundWordIndices().contains(0));

        GameDriver.swipe(launcher, "ACT");
        // Swiping ACT again leaves one solved word; the combo reads 1 here and 2 after CAT.
        assertEquals(1, controller.solvedWords.size());
        assertEquals(1, controller.levelState.combo);

        GameDriver.swipe(launcher, "CAT");
        assertTrue(controller.levelState.complete);
        assertEquals(2, controller.levelState.combo);
        // Completing level 0 saves level index 1 at once, before the level-complete screen's
        // callback has run.
        assertEquals(1, SaveData.getLevelIndex());
        assertNotNull(screen.levelComplete);

        // Running onFinished and then 480 frames loads level 1, which has three wheel letters and
        // five board cells.
        screen.levelComplete.onFinished.run();
        GameDriver.frames(480);
        assertEquals(1, controller.levelState.level);
        assertFalse(controller.levelState.complete);
        assertEquals(3, screen.letterWheel.letterTiles.size);
        assertEquals(5, screen.board.cellsByIndex.size());
    }

    @Test
    public void aDictionaryWordOutsideTheLevelCountsAsAnExtraWordOnce() {
        int before = SaveData.getExtraWordCount();
        GameDriver.swipe(launcher, "TAC");
        assertEquals(before, SaveData.getExtraWordCount());

        // "ate" is in words.txt but not in level 0, whose wheel has only A, C and T: the word goes
        // in the way the wheel hands it over.
        controller.submitWord("ATE");
        controller.submitWord("ATE");
        GameDriver.frames(960);
        // The two submissions add only one, and no level word is solved.
        assertEquals(before + 1, SaveData.getExtraWordCount());
        assertEquals(0, controller.solvedWords.size());
    }

    @Test
    public void aHalfPlayedLevelComesBackAsItWas() {
        GameDriver.swipe(launcher, "ACT");
        // Reopening level 0 after one word rebuilds it from saved progress: ACT stays solved with
        // its cells in state 1, so CAT alone completes the level.
        screen = GameDriver.openLevel(launcher, 0);
        controller = screen.levelController;

        assertTrue(controller.levelState.layout.primaryWords.get(0).solved);
        for (GameStage tile : screen.board.getCellsInLine(controller.levelState.layout.primaryWords.get(0))) {
            assertEquals(1, tile.tile.state);
        }
        GameDriver.swipe(launcher, "CAT");
        assertTrue(controller.levelState.complete);
        assertEquals(1, SaveData.getLevelIndex());
    }
}
