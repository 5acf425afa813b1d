// Stand-in for the ad SDK's ad web view as the overlay and the web-view tasks use it.
package ads;

public interface AdContentWebView {
    android.app.Activity getActivity();

    void destroy();

    // Nothing in its use shows what it does.
    void S0();

    AdWebViewClient getAdWebViewClient();

    boolean isAttachedToWindow();

    void onPause();

    void setPaused(boolean paused);
}
