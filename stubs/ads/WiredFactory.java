// Shared base of the ad and media graphs' factory stand-ins: resolves its sources and builds a WiredValue.
package ads;

public class WiredFactory implements DependencyProvider {
    public final int kind;
    public final Object[] sources;

    public WiredFactory(int kind, Object... sources) {
        this.kind = kind;
        this.sources = sources;
    }

    // Each source's value: a provider's current value, any other object as it is.
    public Object[] inputs() {
        Object[] values = new Object[sources.length];
        for (int i = 0; i < sources.length; i++) {
            values[i] = sources[i] instanceof ValueSource ? ((ValueSource) sources[i]).get() : sources[i];
        }
        return values;
    }

    @Override
    public Object get() {
        return new WiredValue(this, inputs());
    }
}
