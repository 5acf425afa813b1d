// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class CompositeFactory extends WiredFactory {
    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        super(kind, a, b, c, d, e, f, g, h, i);
    }
}
