// Stand-in for an ad SDK video event listener, under the name the code uses.
package ads;

public interface VideoListener {
    void onVideoEvent();
}
