package app.options;

import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.game.ui.GameSettings;
import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OptionsScreenTest {

    @After
    public void soundsBackOn() {
        GameSettings.muted = false;
    }

    @Test
    public void soundsOffIsKeptAndTheThemeRowIsThere() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        // The daily wheel opens over the home screen on the first start: close it first.
        tap(launcher, home.wheelSpinDialog.closeButton);
        frames(1000);
        tap(launcher, home.wordBoard.settingsButton);
        frames(1000);
        OptionsScreen options = home.settingsDialog;
        assertNotNull(options.root.findActor("6"));
        // One language only: no language row.
        assertNull(options.root.findActor("1"));

        tap(launcher, options.soundToggle.slider);
        frames(1000);
        assertTrue(launcher.getSharedPreferences("kuku.zendetor.word.connect", Context.MODE_PRIVATE)
                .getBoolean("KEY_MUTED", false));
        assertTrue(GameSettings.muted);
    }
}
