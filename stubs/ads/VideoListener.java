// Stand-in for an ad SDK video event listener.
package ads;

public interface VideoListener {
    void onVideoEvent();
}
