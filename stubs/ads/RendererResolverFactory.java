// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class RendererResolverFactory extends WiredFactory {
    public RendererResolverFactory(Object a, Object b, Object c, Object d) {
        super(0, a, b, c, d);
    }
}
