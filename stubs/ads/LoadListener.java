// Stand-in for an ad SDK load listener.
package ads;

public interface LoadListener {
    void onLoad();
}
