package com.zendetor.word.kuku.connect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: starts the launcher, runs its frame loop on the main looper for
 * -Dstart.seconds (default 3) seconds, a frame each 16 ms as on a device (the assets load on a
 * worker thread meanwhile), and prints the app's log and each screen as it opens:
 *
 *     mvn -B test -Dtest=StartTest -Dstart.seconds=10
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {

    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        long frames = Long.getLong("start.seconds", 3L) * 1000 / 16;
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        String shown = null;
        for (long i = 0; i < frames; i++) {
            looper.idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
            Object screen = launcher.gameApp.getScreen();
            String name = screen == null ? null : screen.getClass().getSimpleName();
            if (name != null && !name.equals(shown)) {
                System.out.println("start: " + (i * 16) + " ms: " + name);
                shown = name;
            }
        }
        assertNotNull(shown);
    }
}
