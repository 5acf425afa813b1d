// Stand-in for the ad overlay's opened callback.
package ads;

public interface OverlayOpenedListener {
    void onOverlayOpened();
}
