// Stand-in for LibGDX's AndroidApplication (the activity base), which AndroidLauncher extends. AndroidLauncher builds
// the parts in onCreate; this class runs them with the activity's lifecycle.
package gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.input.LifecycleListener;
import app.input.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import gdx.Gdx;
import gdx.Preferences;
import gdx.files.FileHandle;
import gdx.utils.SnapshotArray;
import game.core.GameApp;

public class AndroidApplication extends Activity implements Application {
    public AndroidGraphics graphics;
    public AndroidInput input;
    public AndroidAudio audio;
    public AndroidFiles files;
    public AndroidNet net;
    public GameApp listener;
    public Handler handler;
    public final SnapshotArray<LifecycleListener> lifecycleListeners = new SnapshotArray<>(LifecycleListener.class);
    /** 0 none, 1 error, 2 info, 3 debug */
    public int logLevel = 2;
    public AndroidApplicationLogger applicationLogger;
    public boolean useImmersiveMode;
    final List<Runnable> runnables = new ArrayList<>();

    /** Hides the system bars while the game runs. */
    public void useImmersiveMode(boolean use) {
        if (!use) return;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onPause() {
        // Only the graphics is paused here, while LibGDX's onPause also pauses input and, when the
        // activity is finishing, destroys the graphics there rather than waiting for onDestroy.
        if (graphics != null) graphics.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (graphics != null) {
            // Gdx.net is left unchanged here, although LibGDX's onResume sets it along with the
            // other Gdx fields; these are also only set once graphics exists.
            Gdx.app = this;
            Gdx.graphics = graphics;
            Gdx.audio = audio;
            Gdx.input = input;
            Gdx.files = files;
            graphics.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (graphics != null) graphics.destroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) useImmersiveMode(useImmersiveMode);
    }

    /** Runs the runnables posted since the last frame; called by the frame loop. */
    public void runPostedRunnables() {
        List<Runnable> pending;
        synchronized (runnables) {
            if (runnables.isEmpty()) return;
            pending = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable r : pending) r.run();
    }

    public void forEachLifecycleListener(Consumer<LifecycleListener> action) {
        synchronized (lifecycleListeners) {
            Object[] items = lifecycleListeners.begin();
            try {
                for (int i = 0, n = lifecycleListeners.size; i < n; i++) action.accept((LifecycleListener) items[i]);
            } finally {
                lifecycleListeners.end();
            }
        }
    }

    @Override
    public void postRunnable(Runnable r) {
        synchronized (runnables) {
            runnables.add(r);
        }
    }

    @Override
    public void error(String tag, String msg, Throwable th) {
        if (logLevel >= 1) Log.e(tag, msg, th);
    }

    @Override
    public void log(String tag, String msg) {
        if (logLevel >= 2) Log.i(tag, msg);
    }

    @Override
    public void logWarning(String tag, String msg) {
        if (logLevel >= 2) Log.w(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        if (logLevel >= 3) Log.d(tag, msg);
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.removeValue(listener, true);
        }
    }

    @Override
    public Preferences getPreferences() {
        return getPreferences(getPackageName() + "_preferences");
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public FileHandle getFileHandle(String path) {
        return files.internal(path);
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public int getType() {
        return 0;
    }
}
