// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 18 calls it.
package ads;

public interface Variant18Listener {
    void onEvent();
}
