package app.scene;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import game.screen.ResultScreen;

/** Drives the game in tests: starts it up to the home screen, runs frames, taps actors on the game view. */
public final class GameDriver {
    private GameDriver() {
    }

    /** Starts the game and runs frames until the home screen shows (assets load on worker threads). */
    public static AndroidLauncher startHome() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        for (int i = 0; i < 400 && !(launcher.gameApp.screen instanceof ResultScreen); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            frames(100);
        }
        assertTrue(launcher.gameApp.screen instanceof ResultScreen);
        frames(1000);
        return launcher;
    }

    public static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down and up on the middle of the actor, sent to the game view. */
    public static void tap(AndroidLauncher launcher, c3.b_2 actor) {
        tap(launcher, actor, 0.5f, 0.5f);
    }

    /** A finger down and up at the given fractions of the actor's width and height. */
    public static void tap(AndroidLauncher launcher, c3.b_2 actor, float fx, float fy) {
        z2.j_2 point = actor.O(new z2.j_2(actor.E * fx, actor.F * fy));
        actor.t_3.t.project(point);
        long now = SystemClock.uptimeMillis();
        launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.t, point.u, 0));
        frames(50);
        launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.t, point.u, 0));
        frames(50);
    }
}
