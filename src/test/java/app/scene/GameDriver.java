package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.zendetor.word.kuku.connect.AndroidLauncher;

import app.wheel.LetterTile;
import game.screen.GameScreen;
import game.screen.ResultScreen;
import gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Vector2;
import game.core.GameApp;

/** Drives the game in tests: starts it up to the home screen, opens levels, runs frames, taps actors on the game view. */
public final class GameDriver {
    private GameDriver() {
    }

    /** Starts the game and runs frames until the home screen shows (assets load on worker threads). */
    public static AndroidLauncher startHome() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertTrue(runUntil(launcher.gameApp, ResultScreen.class) != null);
        frames(1000);
        return launcher;
    }

    /** Runs the frame loop, giving the asset loading threads time, until the screen is of the type (at most 8 s). */
    public static <T> T runUntil(GameApp game, Class<T> type) {
        for (int i = 0; i < 400 && !type.isInstance(game.screen); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            frames(100);
        }
        return type.isInstance(game.screen) ? type.cast(game.screen) : null;
    }

    /** The game's preferences file (the same one the launcher reads). */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kuku.zendetor.word.connect", Context.MODE_PRIVATE);
    }

    /** Closes the daily wheel the home screen opens on the first start; returns the home screen. */
    public static ResultScreen closeWheel(AndroidLauncher launcher) {
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        tap(launcher, home.luckyWheelDialog.exitButton);
        frames(1000);
        return home;
    }

    /** Starts the game with that level next (no rate prompt), closes the daily wheel where it shows and taps Play. */
    public static AndroidLauncher startLevel(int level) {
        prefs().edit().putInt("en_KEY_LAST_INCOMPLETE_LEVEL", level).putBoolean("KEY_DONT_SHOW_AGAIN", true).commit();
        AndroidLauncher launcher = startHome();
        ResultScreen home = (ResultScreen) launcher.gameApp.screen;
        play(launcher, home.luckyWheelDialog == null ? home : closeWheel(launcher));
        return launcher;
    }

    /** Taps Play on the home screen; returns the level screen it opens. */
    public static GameScreen play(AndroidLauncher launcher, ResultScreen home) {
        tap(launcher, home.playButton);
        frames(3000);
        return (GameScreen) launcher.gameApp.screen;
    }

    /** Opens the level at that index on a new level screen, the daily wheel already spun today. */
    public static GameScreen openLevel(AndroidLauncher launcher, int level) {
        prefs().edit().putInt("en_KEY_LAST_INCOMPLETE_LEVEL", level)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).commit();
        GameScreen screen = new GameScreen(launcher.gameApp);
        launcher.gameApp.setScreen(screen);
        frames(2000);
        return screen;
    }

    /** How many of the level's cells are in that state (0 hidden, 1 solved, 2 revealed, ...). */
    public static int cellsInState(GameScreen screen, int state) {
        int count = 0;
        for (app.ufo.GameStage cell : screen.board.cellsByIndex.values()) {
            count += cell.tile.state == state ? 1 : 0;
        }
        return count;
    }

    public static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down and up on the middle of the actor, sent to the game view. */
    public static void tap(AndroidLauncher launcher, Actor actor) {
        tap(launcher, actor, 0.5f, 0.5f);
    }

    /** A finger down and up at the given fractions of the actor's width and height. */
    public static void tap(AndroidLauncher launcher, Actor actor, float fx, float fy) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.width * fx, actor.height * fy));
        actor.stage.viewport.project(point);
        long now = SystemClock.uptimeMillis();
        launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        frames(50);
        launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        frames(50);
    }

    /** The Back key pressed and released on the game view. */
    public static void back(AndroidLauncher launcher) {
        launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1500);
    }

    /** A finger down on the word's first letter, moved over the others and lifted, on the game view. */
    public static void swipe(AndroidLauncher launcher, String word) {
        GameScreen screen = (GameScreen) launcher.gameApp.screen;
        long time = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        Vector2 point = null;
        java.util.List<LetterTile> used = new java.util.ArrayList<>();
        for (int k = 0; k < word.length(); k++) {
            LetterTile tile = null;
            for (LetterTile each : screen.letterWheel.letterTiles) {
                if (each.letter == word.charAt(k) && !used.contains(each)) {
                    tile = each;
                }
            }
            used.add(tile);
            point = screen.stage.viewport.project(tile.localToStageCoordinates(new Vector2(tile.originX, tile.originY)));
            launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(time, time += 20, action, point.x, point.y, 0));
            frames(32);
            action = MotionEvent.ACTION_MOVE;
        }
        assertEquals(word, screen.letterWheel.currentWord());
        launcher.gameView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, point.x, point.y, 0));
        frames(3200);
    }
}
