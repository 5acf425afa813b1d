// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class FirstPartyRendererFactory extends WiredFactory {
    public FirstPartyRendererFactory(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(0, a, b, c, d, e, f);
    }
}
