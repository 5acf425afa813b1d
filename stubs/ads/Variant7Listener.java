// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 7 calls it.
package ads;

public interface Variant7Listener {
    void onEvent();
}
