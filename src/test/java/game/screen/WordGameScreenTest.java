/*
 * Robolectric tests of screen flow between the home screen and a level. They check that back
 * closes popups from the top of the screen stack, that leaving a level asks first, and that the
 * banner container is visible only inside a level. They also check that the sound toggle silences
 * level sounds. home() seeds preferences for a level-5 player with the rate prompt switched off
 * and a chosen theme, then starts the app and closes the daily wheel. The static theme and mute
 * settings are reset after each test so one test's choice does not carry into the next.
 */
package game.screen;

import static app.scene.GameDriver.closeWheel;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.play;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.config.ThemeSettings;
import app.game.ui.GameSettings;
import app.options.OptionsScreen;
import app.playback.Sound;
import app.scene.ChoicePopup;
import app.scene.GameDriver;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WordGameScreenTest {
    private AndroidLauncher launcher;

    @After
    public void reset() {
        ThemeSettings.theme = null;
        GameSettings.muted = false;
    }

    /** Starts at the home screen (a level-5 player: no tutorial over the level) and closes the daily wheel. */
    private ResultScreen home(String theme) {
        // A null theme removes the key, since SharedPreferences treats putString with null as
        // remove; KEY_DONT_SHOW_AGAIN keeps the rate prompt from covering the home screen.
        prefs().edit().putInt("en_KEY_LAST_INCOMPLETE_LEVEL", 5).putBoolean("KEY_DONT_SHOW_AGAIN", true)
                .putString("KEY_SELECTED_THEME", theme).commit();
        launcher = startHome();
        return closeWheel(launcher);
    }

    private void back() {
        GameDriver.back(launcher);
    }

    @Test
    public void backClosesThePopupsFromTheTop() {
        ResultScreen home = home("pink");
        tap(launcher, home.hudBar.settingsButton);
        frames(1000);
        OptionsScreen options = home.settingsDialog;
        // The actor named "6" opens the theme screen over the settings, so two entries sit on the
        // stack.
        tap(launcher, options.root.findActor("6"));
        frames(1000);
        assertEquals(2, home.screenStack.size());

        // Each back hides only the top entry: first the theme screen, then the settings, after
        // which the stack is empty and home stays the current screen.
        back();
        assertFalse(options.themeScreen.visible);
        assertTrue(options.visible);
        back();
        assertFalse(options.visible);
        assertTrue(home.screenStack.isEmpty());
        assertSame(home, launcher.gameApp.screen);
    }

    @Test
    public void inALevelBackAsksBeforeGoingHomeAndTheBannerShowsOnlyThere() {
        ResultScreen home = home(null);
        assertEquals(View.INVISIBLE, launcher.adContainer.getVisibility());
        GameScreen level = play(launcher, home);
        // The level played is the stored last incomplete level, 5.
        assertEquals(5, level.levelController.levelState.level);
        assertEquals(View.VISIBLE, launcher.adContainer.getVisibility());

        back();
        // The popup's second button keeps the player in the level; the first, tapped below, leaves
        // for a ResultScreen and the banner hides again.
        tap(launcher, ((ChoicePopup) level.screenStack.peek()).secondButton);
        frames(1500);
        assertSame(level, launcher.gameApp.screen);
        back();
        tap(launcher, ((ChoicePopup) level.screenStack.peek()).firstButton);
        frames(1500);
        assertTrue(launcher.gameApp.screen instanceof ResultScreen);
        assertEquals(View.INVISIBLE, launcher.adContainer.getVisibility());
    }

    @Test
    public void soundsOffSilenceTheLevel() {
        ResultScreen home = home(null);
        tap(launcher, home.hudBar.settingsButton);
        frames(1000);
        // The home settings toggle sets GameSettings.muted, which the level started afterwards
        // reads.
        tap(launcher, home.settingsDialog.soundToggle.slider);
        frames(500);
        back();
        GameScreen level = play(launcher, home);
        assertTrue(GameSettings.muted);
        Sound sound = level.game.assets.get("sfx/shuffle.mp3", Sound.class);
        // Each play takes the next id: no play in between leaves the ids consecutive.
        long before = sound.play(0);
        tap(launcher, level.shuffleButton);
        frames(1000);
        // The muted shuffle took no id, so this play gets before + 1.
        assertEquals(before + 1, sound.play(0));

        // Sounds on again from the level's own settings: the next shuffle is heard.
        tap(launcher, level.hudBar.settingsButton);
        frames(1000);
        // The level has its own settings dialog and toggle, separate from the home screen's.
        tap(launcher, level.settingsDialog.soundToggle.slider);
        frames(500);
        back();
        assertFalse(GameSettings.muted);
        tap(launcher, level.shuffleButton);
        frames(1000);
        // Ids run before + 1 for the check above, before + 2 for the heard shuffle, so this play
        // gets before + 3; a shuffle still muted would give before + 2.
        assertEquals(before + 3, sound.play(0));
    }
}
