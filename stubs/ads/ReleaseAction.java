// Stand-in for an ad SDK release callback.
package ads;

public interface ReleaseAction {
    void release(Object target);
}
