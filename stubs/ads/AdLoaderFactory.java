// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): for one kind
// get() hands out a AdLoader, otherwise a WiredValue of its resolved sources. The kind number tells apart the
// factories the build merged into this class.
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
