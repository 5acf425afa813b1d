// Stand-in for LibGDX's AndroidGraphics: owns the game view and runs the frame loop on the main looper (no GL). The
// game is created once the view has a size, then resized, rendered every frame with the elapsed time, and paused,
// resumed and disposed with the activity.
package gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import gdx.backends.android.surfaceview.GLSurfaceView20;
import gdx.backends.android.surfaceview.ResolutionStrategy;

public class AndroidGraphics {
    static final long FRAME_MILLIS = 16;

    public final AndroidApplication application;
    public final GLSurfaceView20 view;
    public int width;
    public int height;
    /** In seconds. */
    public float deltaTime;
    public float density;

    boolean attached;
    boolean created;
    boolean paused;
    boolean destroyed;
    boolean resizePending;
    boolean scheduled;
    long lastFrameMillis;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable frame = this::doFrame;

    public AndroidGraphics(AndroidApplication app, AndroidApplicationConfiguration config, ResolutionStrategy strategy) {
        this.application = app;
        this.density = app.getResources().getDisplayMetrics().density;
        this.view = new GLSurfaceView20(app, strategy, this);
    }

    public void sizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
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
            if (width <= 0 || height <= 0) return;
            application.listener.create();
            created = true;
            resizePending = true;
            lastFrameMillis = now;
        }
        if (resizePending) {
            resizePending = false;
            application.listener.resize(width, height);
        }
        // The delta comes from SystemClock.uptimeMillis, so it moves in whole milliseconds (16 ms
        // gives 0.016 s), while LibGDX measures it with System.nanoTime.
        deltaTime = (now - lastFrameMillis) / 1000f;
        lastFrameMillis = now;
        application.runPostedRunnables();
        application.input.processEvents();
        application.listener.render();
        // Frames are paced by a fixed 16 ms postDelayed on the main looper, not by the display's
        // swap on a GL render thread as in LibGDX, so a slow render stretches the gap past 16 ms.
        schedule(FRAME_MILLIS);
    }

    public void pause() {
        if (paused || destroyed) return;
        paused = true;
        handler.removeCallbacks(frame);
        scheduled = false;
        if (!created) return;
        application.forEachLifecycleListener(app.input.LifecycleListener::pause);
        application.listener.pause();
    }

    public void resume() {
        if (!paused || destroyed) return;
        paused = false;
        if (created) {
            application.forEachLifecycleListener(app.input.LifecycleListener::resume);
            application.listener.resume();
        }
        lastFrameMillis = SystemClock.uptimeMillis();
        schedule(0);
    }

    public void destroy() {
        if (destroyed) return;
        pause();
        destroyed = true;
        if (!created) return;
        application.forEachLifecycleListener(app.input.LifecycleListener::dispose);
        application.listener.dispose();
    }
}
