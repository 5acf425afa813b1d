// Stand-in for the ad SDK's error callback.
package ads;

public interface ErrorCallback {
    void onError(Throwable error);
}
