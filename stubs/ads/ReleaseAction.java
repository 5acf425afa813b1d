// Stand-in for an ad SDK release callback, under the name the code uses.
package ads;

public interface ReleaseAction {
    void release(Object target);
}
