// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 17 calls it.
package ads;

public interface Variant17Listener {
    void onEvent();
}
