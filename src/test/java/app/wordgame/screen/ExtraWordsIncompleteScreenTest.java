package app.wordgame.screen;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.data.SaveData;
import app.scene.GameDriver;
import game.popup.ExtraWordsButton;
import game.screen.GameScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExtraWordsIncompleteScreenTest {

    @Test
    public void listsTheWordsFoundSoFarWithTheCountAndTheFirstTimeHint() {
        // Two extra words (ids 0 and 1 of words.txt) found in an earlier start; level 5: no level tutorial.
        prefs().edit().putInt("en_KEY_EXTRA_WORD_COUNT", 2).putString("en_KEY_EXTRA_WORDS", "[0,1]").commit();
        AndroidLauncher launcher = GameDriver.startLevel(5);
        GameScreen level = (GameScreen) launcher.gameApp.screen;
        ExtraWordsButton button = level.extraWordsButton;
        assertEquals(button.barBackground.width * 0.98F * 2 / 50, button.barTrack.width, 0.01F);

        tap(launcher, button);
        frames(1000);
        ExtraWordsIncompleteScreen screen = level.extraIncomplete;
        assertEquals("2/50", screen.collectedLabel.text.toString());
        assertEquals("abaci\naback", screen.wordsLabel.text.toString());
        // The first time, the tutorial hint points at the progress bar; its button marks it seen.
        assertSame(screen.tutorialHint, level.activeDialog);
        tap(launcher, screen.tutorialHint.okButton);
        frames(500);
        assertFalse(SaveData.isTutorialPending());

        // PET is in words.txt and not in the level: a third extra word, and the bar grows with it.
        GameDriver.back(launcher);
        GameDriver.swipe(launcher, "PET");
        assertEquals(3, SaveData.getExtraWordCount());
        assertEquals(button.barBackground.width * 0.98F * 3 / 50, button.barTrack.width, 0.01F);
    }
}
