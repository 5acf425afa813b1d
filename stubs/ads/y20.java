// Stand-in for the ad SDK's ad web view, under the name the code uses.
package ads;

public interface y20 {
    android.app.Activity g();

    void destroy();

    void S0();

    j30 r();

    boolean isAttachedToWindow();

    void onPause();

    void k0(boolean paused);
}
