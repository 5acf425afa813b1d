// Stand-in for LibGDX's AndroidVisibilityListener, which installs the immersive-mode listener. Here it is also the
// runnable that listener posts: it turns immersive mode back on for the app the listener attached.
package gdx.backends.android;

public class AndroidVisibilityListener implements Runnable {
    AndroidApplication app;

    @Override
    public void run() {
        if (app != null) app.useImmersiveMode(true);
    }
}
