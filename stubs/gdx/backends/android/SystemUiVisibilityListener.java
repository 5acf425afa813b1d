// Stand-in for the OnSystemUiVisibilityChangeListener LibGDX's AndroidVisibilityListener installs for immersive mode
// (an anonymous class there): when the system bars come back, it posts the AndroidVisibilityListener on the app's
// handler, which re-applies immersive mode.
package gdx.backends.android;

import android.view.View;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final AndroidVisibilityListener runnable;
    final AndroidApplication app;

    public SystemUiVisibilityListener(AndroidVisibilityListener runnable, AndroidApplication app) {
        this.runnable = runnable;
        this.app = app;
        runnable.app = app;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        app.handler.post(runnable);
    }
}
