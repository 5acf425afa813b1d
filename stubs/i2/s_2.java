// Stand-in for LibGDX's immersive-mode runnable, under the name the launcher uses: turns immersive mode
// back on for the app that i2.r_2 attached.
package i2;

public class s_2 implements Runnable {
    g8.i_2 app;

    @Override
    public void run() {
        if (app != null) app.k(true);
    }
}
