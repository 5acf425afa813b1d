// Stand-in for an ad SDK load listener, under the name the code uses.
package ads;

public interface LoadListener {
    void onLoad();
}
