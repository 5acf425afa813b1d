package app.wordgame.screen;

import static app.scene.GameDriver.closeWheel;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.play;
import static app.scene.GameDriver.startHome;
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
import game.screen.GameScreen;
import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExtraWordsIncompleteScreenTest {

    @Test
    public void listsTheWordsFoundSoFarWithTheCountAndTheFirstTimeHint() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        // Level 5: no level tutorial over the board.
        e.m_2.a.getPreferences("kuku.zendetor.word.connect").putInt(SaveData.getKey("KEY_LAST_INCOMPLETE_LEVEL"), 5)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).flush();
        GameScreen level = play(launcher, home);
        e.m_2.a.getPreferences("kuku.zendetor.word.connect")
                .putInt(SaveData.getKey("KEY_EXTRA_WORD_COUNT"), 2)
                .putString(SaveData.getKey("KEY_EXTRA_WORDS"), "[0,1]").flush();

        tap(launcher, level.extraWordsButton);
        frames(1000);
        ExtraWordsIncompleteScreen screen = level.extraIncomplete;
        assertEquals("2/50", screen.collectedLabel.S.toString());
        assertEquals(SaveData.wordIds.get(0) + "\n" + SaveData.wordIds.get(1), screen.wordsLabel.S.toString());
        // The first time, the tutorial hint points at the progress bar; its button marks it seen.
        assertSame(screen.tutorialHint, level.activeDialog);
        tap(launcher, screen.tutorialHint.hintPanel);
        frames(500);
        assertFalse(SaveData.isTutorialPending());
    }
}
