/*
 * Drives the game from its home screen under Robolectric and checks the how-to-play screen. It
 * closes the wheel, taps the how-to-play button and finds the screen among the home stage's root
 * children. It then counts the picture-and-text rows and taps the exit button to check that the
 * screen is both hidden and detached. The GameDriver helpers share the launcher returned by
 * startHome, so every call after it acts on the same running game.
 */
package app.scene;

import static app.scene.GameDriver.closeWheel;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import game.screen.ResultScreen;
import gdx.scenes.scene2d.Actor;
import gdx.scenes.scene2d.Group;
import gdx.scenes.scene2d.ui.Label;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HowToPlayScreenTest {

    @Test
    public void theHomeButtonShowsThreeExplainedPicturesAndItsCloseButtonClosesThem() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        tap(launcher, home.howToPlayButton);
        // Lets the frames after the tap run before the stage is searched, so that the screen the
        // tap adds is already attached.
        frames(1000);
        HowToPlayScreen howToPlay = null;
        // The loop keeps the last matching child; if none matches, howToPlay stays null and the
        // next line fails with a NullPointerException rather than with an assertion message.
        for (int i = 0; i < home.stage.root.children.size; i++) {
            if (home.stage.root.children.get(i) instanceof HowToPlayScreen) {
                howToPlay = (HowToPlayScreen) home.stage.root.children.get(i);
            }
        }
        // Root holds the panel icon, the title panel (its badge behind the title), the close button
        // and the three rows.
        assertSame(howToPlay.panel, howToPlay.badge.parent);
        int rows = 0;
        for (int i = 0; i < howToPlay.root.children.size; i++) {
            Actor child = howToPlay.root.children.get(i);
            // A row is a Group with exactly two children whose second child is a Label. The panel
            // is excluded explicitly, so it can never be counted as a row, whatever its shape.
            if (child != howToPlay.panel && child instanceof Group && ((Group) child).children.size == 2
                    && ((Group) child).children.get(1) instanceof Label) {
                rows++;
            }
        }
        assertEquals(3, rows);

        tap(launcher, howToPlay.exitButton);
        // Closing is checked in two ways after a longer wait: the visible flag must be off and the
        // screen must have no parent, which shows it was removed from the stage and not only
        // hidden.
        frames(1500);
        assertFalse(howToPlay.visible);
        assertNull(howToPlay.parent);
    }
}
