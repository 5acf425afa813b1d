// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class ThirdPartyRendererFactory extends WiredFactory {
    public ThirdPartyRendererFactory(Object a, Object b, Object c, Object d) {
        super(0, a, b, c, d);
    }
}
