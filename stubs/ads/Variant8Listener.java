// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 8 calls it.
package ads;

public interface Variant8Listener {
    void onEvent();
}
