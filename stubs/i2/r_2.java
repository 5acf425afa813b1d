// Stand-in for LibGDX's OnSystemUiVisibilityChangeListener of immersive mode, under the name the launcher
// uses: when the system bars come back, the runnable re-applies immersive mode on the app's handler.
package i2;

import android.view.View;

public class r_2 implements View.OnSystemUiVisibilityChangeListener {
    final s_2 runnable;
    final g8.i_2 app;

    public r_2(s_2 runnable, g8.i_2 app) {
        this.runnable = runnable;
        this.app = app;
        runnable.app = app;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        app.z_3.post(runnable);
    }
}
