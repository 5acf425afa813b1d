// Stand-in for the ad SDK's ad web view, under the name the code uses (the obfuscated name of WebViewHolder's role).
package ads;

public interface y20 extends WebViewHolder {
    default android.app.Activity g() {
        return getActivity();
    }

    void destroy();

    void S0();

    j30 r();

    boolean isAttachedToWindow();

    void onPause();

    void k0(boolean paused);
}
