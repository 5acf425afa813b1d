// Stand-in for an object the ad SDK's banner graph hands out; it only records what it was built from.
package ads;

public final class AdLoader extends WiredValue {
    public AdLoader(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
