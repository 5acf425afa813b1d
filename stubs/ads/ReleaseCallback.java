// Stand-in for the ad SDK's release callback.
package ads;

public interface ReleaseCallback {
    void release(Object target);
}
