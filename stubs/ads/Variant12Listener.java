// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 12 calls it.
package ads;

public interface Variant12Listener {
    void onEvent();
}
