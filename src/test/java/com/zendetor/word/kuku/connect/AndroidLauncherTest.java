/*
 * Builds the launcher activity under Robolectric and checks what its startup sets up. The game
 * view and the banner each sit in their own layout, and the game app points back to the launcher.
 * The silent sign-in fails without an account, leaving no games client. A notification permission
 * request goes out during setup.
 */
package com.zendetor.word.kuku.connect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AndroidLauncherTest {

    @Test
    public void startsWithGameViewAndBannerAndStaysUnsigned() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // Idling the main looper lets the posted startup work, such as the sign-in result, run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout gameLayout = launcher.findViewById(R.id.layout_one);
        FrameLayout bannerLayout = launcher.findViewById(R.id.layout_two);
        assertSame(gameLayout, launcher.gameView.getParent());
        assertSame(bannerLayout, launcher.adView.getParent());
        assertSame(launcher, launcher.gameApp.launcher);
        // The silent sign-in finished without an account: no games client.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("signInSilently(): failure")));
        assertNull(launcher.gamesClient);
        // The ad container starts invisible.
        assertEquals(View.INVISIBLE, launcher.adContainer.getVisibility());
    }

    @Test
    public void asksForTheNotificationPermissionAtStart() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(launcher).getLastRequestedPermission().requestedPermissions);
        // The permission request carries request code 2.
        assertEquals(2, shadowOf(launcher).getLastRequestedPermission().requestCode);
    }
}
