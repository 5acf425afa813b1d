// Stand-in for the ad SDK's ad web view as the overlay and the web-view tasks use it. S0, r and k0 keep their
// letters: TaskRunnableTest answers them by method name through a Proxy.
package ads;

public interface AdContentWebView {
    android.app.Activity getActivity();

    void destroy();

    void S0();

    AdWebViewClient r();

    boolean isAttachedToWindow();

    void onPause();

    void k0(boolean paused);
}
