// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class AdRequestBuilderFactory extends WiredFactory {
    public AdRequestBuilderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(kind, a, b, c, d, e, f, g);
    }
}
