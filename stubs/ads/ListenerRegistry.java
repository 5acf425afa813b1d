// Stand-in for an object the ad pipeline's graph hands out, under the name the code uses.
package ads;

public final class ListenerRegistry extends WiredValue {
    public ListenerRegistry(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
