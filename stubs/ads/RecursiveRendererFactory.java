// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class RecursiveRendererFactory extends WiredFactory {
    public RecursiveRendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(0, a, b, c, d, e, f, g, h, i, j);
    }
}
