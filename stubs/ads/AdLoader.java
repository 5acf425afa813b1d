// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public final class AdLoader extends WiredValue {
    public AdLoader(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
