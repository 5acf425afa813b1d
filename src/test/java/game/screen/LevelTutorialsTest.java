/*
 * Checks the tutorial step counter through levels 0 to 3. The dialog each level opens carries step
 * level + 2, and closing it, with its button or with back, saves that step so the dialog does not
 * come back. The first test skips level 0 by saving step 2 and sets 1000 coins before tapping the
 * buttons. The second test plays from level 0 to level 4 in one screen, closing each tutorial with
 * back before swiping every word.
 */
package game.screen;

import static app.scene.GameDriver.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.DeviceInfo;
import app.data.SaveData;
import app.scene.GameDriver;
import app.wordlevel.model.WordEntry;
import com.zendetor.word.kuku.connect.AndroidLauncher;
import dialog.SimpleDialog;
import gdx.scenes.scene2d.Actor;

/** The tutorials of levels 1 to 3 (shuffle, single hint, finger hint): each shows once, a tap on its button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LevelTutorialsTest {
    private AndroidLauncher launcher;

    @Test
    public void levelsOneToThreeShowTheirTutorialOnce() {
        launcher = GameDriver.startHome();
        // Level 0's word-tracing tutorial is behind.
        prefs().edit().putInt("KEY_TUTORIAL_STEP", 2).commit();
        DeviceInfo.setCoins(1000);
        for (int level = 1; level <= 3; level++) {
            GameScreen screen = GameDriver.openLevel(launcher, level);
            assertTrue(String.valueOf(screen.activeDialog), screen.activeDialog instanceof SimpleDialog);
            // Level 1 shows step 3, level 2 step 4 and level 3 step 5.
            assertEquals(level + 2, screen.activeDialog.step);
            Actor button = level == 1 ? screen.shuffleButton : level == 2 ? screen.singleHintButton : screen.fingerHintButton;
            GameDriver.tap(launcher, button);
            GameDriver.frames(1000);
            assertNull("level " + level, screen.activeDialog);
            assertEquals(level + 2, SaveData.getTutorialStep());
            // Reopening the same level shows no dialog, since the saved step has moved past it.
            assertNull(GameDriver.openLevel(launcher, level).activeDialog);
        }
    }

    @Test
    public void backKeepsTheStepItsTutorialCarries() {
        launcher = GameDriver.startLevel(0);
        GameScreen screen = (GameScreen) launcher.gameApp.screen;
        for (int level = 0; level <= 3; level++) {
            assertEquals(level, screen.levelController.levelState.level);
            assertEquals("level " + level, level + 2, screen.activeDialog.step);
            GameDriver.back(launcher);
            assertNull(screen.activeDialog);
            assertEquals(level + 2, SaveData.getTutorialStep());
            for (WordEntry word : screen.levelController.levelState.layout.getWords(false)) {
                GameDriver.swipe(launcher, word.text);
            }
            // Next, followed by 2000 frames, loads the following level into the same screen
            // object.
            GameDriver.tap(launcher, screen.levelComplete.nextLevelButton);
            GameDriver.frames(2000);
        }
        assertEquals(4, screen.levelController.levelState.level);
        assertNull(screen.activeDialog);
        // After level 3's tutorial, step 5 is saved and level 4 opens with no dialog.
        assertEquals(5, SaveData.getTutorialStep());
    }
}
