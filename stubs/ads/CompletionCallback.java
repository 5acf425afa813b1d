// Stand-in for an ad SDK completion callback.
package ads;

public interface CompletionCallback {
    void onEmpty();
}
