// Stand-in for LibGDX's AndroidApplication (the activity base), under the name AndroidLauncher extends.
// AndroidLauncher builds the parts in onCreate; this class runs them with the activity's lifecycle.
package g8;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.input.LifecycleListener;
import app.input.PlatformBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class i_2 extends Activity implements PlatformBridge {
    public i2.k_2 t;
    public i2.v_2 u;
    public i2.t_2 v;
    public i2.u_2 w;
    public e3.i_2 x;
    public e8.GameApp y_3;
    public Handler z_3;
    public final g3.t_2<LifecycleListener> D = new g3.t_2<>(LifecycleListener.class);
    /** logLevel: 0 none, 1 error, 2 info, 3 debug */
    public int F = 2;
    public v9.c0_2 G;
    /** useImmersiveMode */
    public boolean H;
    final List<Runnable> runnables = new ArrayList<>();

    /** useImmersiveMode: hides the system bars while the game runs. */
    public void k(boolean use) {
        if (!use) return;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onPause() {
        if (t != null) t.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (t != null) {
            e.m_2.a = this;
            e.m_2.b = t;
            e.m_2.c = v;
            e.m_2.input = u;
            e.m_2.files = w;
            t.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (t != null) t.destroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) k(H);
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
        synchronized (D) {
            Object[] items = D.F();
            try {
                for (int i = 0, n = D.u; i < n; i++) action.accept((LifecycleListener) items[i]);
            } finally {
                D.G();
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
    public void logException(String tag, String msg, Throwable th) {
        if (F >= 1) Log.e(tag, msg, th);
    }

    @Override
    public void logInfo(String tag, String msg) {
        if (F >= 2) Log.i(tag, msg);
    }

    @Override
    public void logWarning(String tag, String msg) {
        if (F >= 2) Log.w(tag, msg);
    }

    @Override
    public void logDebug(String tag, String msg) {
        if (F >= 3) Log.d(tag, msg);
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (D) {
            D.e(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (D) {
            D.l(listener, true);
        }
    }

    @Override
    public d2.k_2 getPreferences() {
        return b(getPackageName() + "_preferences");
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public k2.a_2 getFileHandle(String path) {
        return w.getInternalHandle(path);
    }

    @Override
    public d2.k_2 b(String name) {
        return new i2.o_2(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public int getType() {
        return 0;
    }
}
