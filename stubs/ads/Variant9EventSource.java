// Stand-in for an ad SDK event source holding an optional listener; OverlayHandler variants 9 and 10 use it.
package ads;

public class Variant9EventSource {
    public Variant18Listener listener;

    public void onEvent() {
    }
}
