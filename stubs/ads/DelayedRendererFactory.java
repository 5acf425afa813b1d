// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class DelayedRendererFactory extends WiredFactory {
    public DelayedRendererFactory(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}
