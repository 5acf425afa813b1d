package app.options;

import static app.scene.GameDriver.closeWheel;
import static app.scene.GameDriver.frames;
import static app.scene.GameDriver.prefs;
import static app.scene.GameDriver.startHome;
import static app.scene.GameDriver.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.zendetor.word.kuku.connect.AndroidLauncher;
import com.zendetor.word.kuku.connect.R;

import app.consent.ConsentConstants;
import com.google.android.ump.ConsentInformation;
import app.game.ui.GameSettings;
import game.screen.ResultScreen;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OptionsScreenTest {

    @After
    public void soundsBackOn() {
        GameSettings.muted = false;
        ConsentInformation.setAnswer(ConsentConstants.ConsentStatus.NOT_REQUIRED);
    }

    @Test
    public void soundsOffIsKeptAndTheThemeRowIsThere() {
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        tap(launcher, home.hudBar.settingsButton);
        frames(1000);
        OptionsScreen options = home.settingsDialog;
        assertNotNull(options.root.findActor("6"));
        // One language only: no language row.
        assertNull(options.root.findActor("1"));

        tap(launcher, options.soundToggle.slider);
        frames(1000);
        assertTrue(prefs().getBoolean("KEY_MUTED", false));
        assertTrue(GameSettings.muted);

        // The close button sits above the rows: a tap on its middle closes the panel and leaves the sound off.
        tap(launcher, options.exitButton);
        frames(1000);
        assertFalse(options.visible);
        assertTrue(GameSettings.muted);
    }

    /** On a phone of today's height: with the consent row the panel is taller than the default 470 dp screen. */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void rowsOpenThePolicyTheStorePageTheMailAndTheConsentForm() {
        // The consent SDK answers "required" to the launcher's request at start.
        ConsentInformation.setAnswer(ConsentConstants.ConsentStatus.REQUIRED);
        AndroidLauncher launcher = startHome();
        ResultScreen home = closeWheel(launcher);
        tap(launcher, home.hudBar.settingsButton);
        frames(1000);
        OptionsScreen options = home.settingsDialog;

        tap(launcher, options.privacyLabel);
        Intent policy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));

        tap(launcher, options.root.findActor("3"));
        assertEquals("market://details?id=" + launcher.getPackageName(),
                shadowOf(launcher).getNextStartedActivity().getDataString());

        tap(launcher, options.root.findActor("5"));
        Intent mail = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {launcher.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(launcher.getString(R.string.app_name)));

        // The consent row only where consent is required; its form (a stand-in) opens on the UI thread.
        assertNotNull(options.root.findActor("4"));
        tap(launcher, options.root.findActor("4"));
        frames(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
