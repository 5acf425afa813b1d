/*
 * Opens the options dialog from the home screen and taps the actor named "6" to reach the theme
 * screen. It then taps the "pink" entry and checks that the choice is stored both in shared
 * preferences and in the static ThemeSettings.theme. Because that field is static, it is reset
 * after each test so that a later test in the same JVM does not start with this choice.
 */
package app.scene;

import static app.scene.GameDriver.closeWheel;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.config.ThemeSettings;
import app.options.OptionsScreen;
import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ThemeSelectScreenTest {

    @After
    public void forgetTheTheme() {
        // Clears the static theme that thePickedThemeIsKept sets, so the next test starts with no
        // theme chosen.
        ThemeSettings.theme = null;
    }

    @Test
    public void thePickedThemeIsKept() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        tap(launcher, home.hudBar.settingsButton);
        frames(1000);
        OptionsScreen options = home.settingsDialog;
        // The theme entry in the options dialog is looked up by its actor name, not by a field.
        tap(launcher, options.root.findActor("6"));
        frames(1000);
        ThemeSelectScreen themes = options.themeScreen;

        tap(launcher, themes.themeTable.findActor("pink"));
        frames(1500);
        // Both checks are needed: the preference shows the choice is persisted, and the static
        // field shows it is applied in memory.
        assertEquals("pink", prefs().getString("KEY_SELECTED_THEME", null));
        assertEquals("pink", ThemeSettings.theme);
    }
}
