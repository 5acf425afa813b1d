// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class DelayedRendererFactory extends WiredFactory {
    public DelayedRendererFactory(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}
