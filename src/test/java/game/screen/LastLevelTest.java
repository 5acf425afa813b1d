/*
 * Saves 99 as the last incomplete level, then builds a GameScreen directly so that it opens that
 * level. Each of the level's words is then submitted with frames in between. Once the level is
 * complete, the end group's first child reads to_be_continued, and the next button, now labelled
 * back, leads to ResultScreen. A new GameScreen opened afterwards starts level 99 again, so the
 * saved index stays on the last level.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.LocalizedStrings;
import app.scene.GameDriver;
import app.wordlevel.model.WordEntry;
import com.zendetor.word.kuku.connect.AndroidLauncher;
import game.core.GameApp;
import gdx.scenes.scene2d.ui.Label;

/** Finishing the last shipped level (99): the level-complete screen says so and Continue, reading "back", goes home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LastLevelTest {
    @Test
    public void theLastLevelSaysSoAndContinueGoesHome() {
        AndroidLauncher launcher = GameDriver.startHome();
        GameDriver.prefs().edit()
                .putInt("en_KEY_LAST_INCOMPLETE_LEVEL", 99).commit();
        GameApp app = launcher.gameApp;
        GameScreen screen = new GameScreen(app);
        app.setScreen(screen);
        GameDriver.frames(2000);
        assertEquals(99, screen.levelController.levelState.level);
        for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
            // Each word is submitted directly, and 1500 frames let its animation end before the
            // next one goes in.
            screen.levelController.submitWord(word.text);
            GameDriver.frames(1500);
        }
        assertTrue(screen.levelController.levelState.complete);
        // 3000 more frames let the level-complete screen build its end group.
        GameDriver.frames(3000);
        assertNotNull(screen.levelComplete.endGroup);
        assertEquals(LocalizedStrings.get("to_be_continued"),
                ((Label) screen.levelComplete.endGroup.children.get(0)).text.toString());
        assertEquals(LocalizedStrings.get("back"), screen.levelComplete.nextLevelButton.label.text.toString());
        GameDriver.tap(launcher, screen.levelComplete.nextLevelButton);
        GameDriver.frames(2000);
        assertTrue(String.valueOf(app.screen), app.screen instanceof ResultScreen);
        // No level follows the last one: Play brings the last level again.
        GameScreen again = new GameScreen(app);
        app.setScreen(again);
        GameDriver.frames(2000);
        assertEquals(99, again.levelController.levelState.level);
    }
}
