// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class AggregateFactory extends WiredFactory {
    public AggregateFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        super(kind, a, b, c, d, e, f, g, h);
    }

    @Override
    public Object get() {
        return new PlaybackController(this, inputs());
    }
}
