// Shared base of the objects the graphs' factory stand-ins hand out: who built it and from what.
package ads;

public class WiredValue {
    public final Object[] inputs;

    public WiredValue(WiredFactory maker, Object[] inputs) {
        this.inputs = inputs;
    }
}
