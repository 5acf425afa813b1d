// Stand-in for an ad SDK event listener.
package ads;

public interface AdEventListener {
    void onEvent();
}
