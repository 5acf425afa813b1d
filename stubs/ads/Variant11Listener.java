// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 11 calls it.
package ads;

public interface Variant11Listener {
    void onEvent();
}
