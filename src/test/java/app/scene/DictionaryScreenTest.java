/*
 * Tests the dictionary popup end to end through GameDriver, which starts the game, opens level 5
 * and sends taps to the game view. Solving every word and tapping the level-complete dictionary
 * button must show a page for each word, which the arrows turn. Tapping a solved word on the board
 * must open just that word's page. With no active network, a message popup must appear instead of
 * the dictionary.
 */
package app.scene;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.openLevel;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import ads.LocalizedStrings;
import app.wordlevel.model.WordEntry;
import game.screen.GameScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DictionaryScreenTest {
    /**
     * tapASolvedWord sets this field so the test can compare the page name with the word.
     */
    private WordEntry word;

    @Test
    public void theLevelCompleteDictionaryButtonShowsAPagePerWordAndTheArrowsTurnThePages() {
        AndroidLauncher launcher = startHome();
        GameScreen level = openLevel(launcher, 5);
        // The texts are copied first because submitting words may change the layout's lists.
        java.util.List<String> words = new java.util.ArrayList<>();
        for (WordEntry entry : level.levelController.levelState.layout.getWords(false)) {
            words.add(entry.text);
        }
        for (String text : words) {
            level.levelController.submitWord(text);
            // Each word gets 1500 ms of frames so its animation finishes before the next one.
            frames(1500);
        }
        // The level-complete panel needs time to appear before its button can be tapped.
        frames(3000);
        tap(launcher, level.levelComplete.dictionaryButton);
        frames(1000);
        DictionaryScreen dictionary = level.dictionaryPopup;
        assertTrue(dictionary.stage != null && dictionary.visible);
        // The dictionary has one page per word of the level.
        assertEquals(words.size(), dictionary.flipper.children.size);
        // Each page is named after its word.
        assertTrue(words.contains(dictionary.flipper.children.get(1).name));
        // On the first page only the next arrow works.
        assertTrue(dictionary.prevButton.isDisabled);

        tap(launcher, dictionary.nextButton);
        frames(1000);
        assertEquals(1, dictionary.pageIndex);
        // After one turn the flipper must sit exactly one page width to the left.
        assertEquals(-dictionary.pageBox.width, dictionary.flipper.x, 0.01f);
    }

    /** Opens level 5, solves its first word and taps that word's first cell. */
    private GameScreen tapASolvedWord(AndroidLauncher launcher) {
        GameScreen level = openLevel(launcher, 5);
        word = level.levelController.levelState.layout.primaryWords.get(0);
        level.levelController.submitWord(word.text);
        frames(2000);
        // The first cell of the solved word is where the tap lands.
        tap(launcher, level.board.getCellsInLine(word).get(0));
        frames(1000);
        return level;
    }

    @Test
    public void aSolvedWordTappedOnTheBoardOpensItsPage() {
        AndroidLauncher launcher = startHome();
        GameScreen level = tapASolvedWord(launcher);
        assertTrue(level.dictionaryPopup.visible);
        assertEquals(1, level.dictionaryPopup.flipper.children.size);
        assertEquals(word.text, level.dictionaryPopup.flipper.children.get(0).name);
    }

    @Test
    public void withNoNetworkOnlyTheMessageShows() {
        AndroidLauncher launcher = startHome();
        // Clearing the active network makes the game report no connection.
        shadowOf(launcher.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GameScreen level = tapASolvedWord(launcher);
        // The dictionary popup is never created.
        assertNull(level.dictionaryPopup);
        assertEquals(LocalizedStrings.get("no_connection"), level.messagePopup.label.text.toString());
    }
}
