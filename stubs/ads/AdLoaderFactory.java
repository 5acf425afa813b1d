// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class AdLoaderFactory extends WiredFactory {
    public AdLoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, int kind) {
        super(kind, a, b, c, d, e, f, g, h, i, j, k, l, m);
    }

    @Override
    public Object get() {
        return new AdLoader(this, inputs());
    }
}
