// Stand-in for LibGDX's AndroidGraphics, under the name the game uses: owns the game view and runs the
// frame loop on the main looper (no GL). The game is created once the view has a size, then resized,
// rendered every frame with the elapsed time, and paused, resumed and disposed with the activity.
package i2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class k_2 {
    static final long FRAME_MILLIS = 16;

    public final g8.i_2 a;
    public final j2.b_2 b;
    /** width, height */
    public int c;
    public int d;
    /** deltaTime in seconds */
    public float i;
    /** density */
    public float r;

    boolean attached;
    boolean created;
    boolean paused;
    boolean destroyed;
    boolean resizePending;
    boolean scheduled;
    long lastFrameMillis;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable frame = this::doFrame;

    public k_2(g8.i_2 app, d_2 config, j2.d_2 strategy) {
        this.a = app;
        this.r = app.getResources().getDisplayMetrics().density;
        this.b = new j2.b_2(app, strategy, this);
    }

    public void sizeChanged(int width, int height) {
        c = width;
        d = height;
        resizePending = true;
        schedule(0);
    }

    public void attached(boolean attached) {
        this.attached = attached;
        if (attached) schedule(0);
    }

    void schedule(long delay) {
        if (scheduled || destroyed || paused || !attached) return;
        scheduled = true;
        handler.postDelayed(frame, delay);
    }

    void doFrame() {
        scheduled = false;
        if (destroyed || paused || !attached) return;
        long now = SystemClock.uptimeMillis();
        if (!created) {
            if (c <= 0 || d <= 0) return;
            a.y_3.create();
            created = true;
            resizePending = true;
            lastFrameMillis = now;
        }
        if (resizePending) {
            resizePending = false;
            a.y_3.resize(c, d);
        }
        i = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        a.runPostedRunnables();
        a.u.processEvents();
        a.y_3.render();
        schedule(FRAME_MILLIS);
    }

    public void pause() {
        if (paused || destroyed) return;
        paused = true;
        handler.removeCallbacks(frame);
        scheduled = false;
        if (!created) return;
        a.forEachLifecycleListener(app.input.LifecycleListener::pause);
        a.y_3.pause();
    }

    public void resume() {
        if (!paused || destroyed) return;
        paused = false;
        if (created) {
            a.forEachLifecycleListener(app.input.LifecycleListener::resume);
            a.y_3.resume();
        }
        lastFrameMillis = SystemClock.uptimeMillis();
        schedule(0);
    }

    public void destroy() {
        if (destroyed) return;
        pause();
        destroyed = true;
        if (!created) return;
        a.forEachLifecycleListener(app.input.LifecycleListener::dispose);
        a.y_3.dispose();
    }
}
