// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

public final class RenderController extends WiredValue {
    public RenderController(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
