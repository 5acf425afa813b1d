// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. The kind number tells apart the factories the build merged into this class.
package ads;

public final class AdSessionFactory extends WiredFactory {
    public AdSessionFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        super(kind, a, b, c, d, e, f, g, h);
    }
}
