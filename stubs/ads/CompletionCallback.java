// Stand-in for an ad SDK completion callback, under the name the code uses.
package ads;

public interface CompletionCallback {
    void onEmpty();
}
