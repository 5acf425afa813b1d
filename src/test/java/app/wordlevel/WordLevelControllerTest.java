package app.wordlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.SaveData;
import app.scene.GameDriver;
import app.game3.LetterTile;
import app.ufo.GameStage;
import e8.GameApp;
import game.screen.GameScreen;

/** Swiping the wheel's letters plays level 0 (ACT, CAT) to its end and into level 1. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordLevelControllerTest {
    private AndroidLauncher launcher;
    private GameApp game;
    private GameScreen screen;
    private WordLevelController controller;

    @Before
    public void openLevel() {
        launcher = GameDriver.startHome();
        game = launcher.gameApp;
        game.setScreen(new GameScreen(game));
        frames(120);
        // The game view is laid out with no height here, so the screen gets a phone-like size.
        game.resize(320, 570);
        screen = (GameScreen) game.screen;
        controller = screen.levelController;
    }

    @Test
    public void swipedWordsFillTheBoardAndFinishTheLevel() {
        assertEquals(0, controller.state.level);

        swipe("TAC");
        assertEquals(0, controller.solvedWords.size());
        assertEquals(0, controller.state.combo);

        swipe("ACT");
        assertEquals(1, controller.solvedWords.size());
        for (GameStage tile : screen.board.getCellsInLine(controller.state.layout.primaryWords.get(0))) {
            assertEquals(1, tile.levelInfo.state);
        }
        assertTrue(SaveData.getFoundWordIndices().contains(0));

        swipe("ACT");
        assertEquals(1, controller.solvedWords.size());
        assertEquals(1, controller.state.combo);

        swipe("CAT");
        assertTrue(controller.state.complete);
        assertEquals(2, controller.state.combo);
        assertEquals(1, SaveData.getLevelIndex());
        assertNotNull(screen.levelComplete);

        screen.levelComplete.onFinished.run();
        frames(30);
        assertEquals(1, controller.state.level);
        assertFalse(controller.state.complete);
        assertEquals(3, screen.tileBoard.letterTiles.u);
        assertEquals(5, screen.board.cellsByIndex.size());
    }

    @Test
    public void aDictionaryWordOutsideTheLevelCountsAsAnExtraWordOnce() {
        int before = SaveData.getExtraWordCount();
        swipe("TAC");
        assertEquals(before, SaveData.getExtraWordCount());

        // "ate" is in words.txt but not in level 0, whose wheel has only A, C and T: the word goes
        // in the way the wheel hands it over.
        controller.submitWord("ATE");
        controller.submitWord("ATE");
        frames(60);
        assertEquals(before + 1, SaveData.getExtraWordCount());
        assertEquals(0, controller.solvedWords.size());
    }

    @Test
    public void aHalfPlayedLevelComesBackAsItWas() {
        swipe("ACT");
        game.setScreen(new GameScreen(game));
        frames(120);
        game.resize(320, 570);
        screen = (GameScreen) game.screen;
        controller = screen.levelController;

        assertTrue(controller.state.layout.primaryWords.get(0).solved);
        for (GameStage tile : screen.board.getCellsInLine(controller.state.layout.primaryWords.get(0))) {
            assertEquals(1, tile.levelInfo.state);
        }
        swipe("CAT");
        assertTrue(controller.state.complete);
        assertEquals(1, SaveData.getLevelIndex());
    }

    /** A finger down on the word's first letter, moved over the others and lifted, on the game view. */
    private void swipe(String word) {
        long time = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        z2.j_2 point = null;
        for (int k = 0; k < word.length(); k++) {
            LetterTile tile = null;
            for (LetterTile each : screen.tileBoard.letterTiles) {
                if (each.letter == word.charAt(k)) {
                    tile = each;
                }
            }
            point = screen.stage.t.project(tile.O(new z2.j_2(tile.G, tile.H)));
            launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(time, time += 20, action, point.t, point.u, 0));
            frames(2);
            action = MotionEvent.ACTION_MOVE;
        }
        assertEquals(word, screen.tileBoard.currentWord());
        launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, point.t, point.u, 0));
        frames(200);
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
