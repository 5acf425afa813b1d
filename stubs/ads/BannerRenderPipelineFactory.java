// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class BannerRenderPipelineFactory extends WiredFactory {
    public BannerRenderPipelineFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l) {
        super(0, a, b, c, d, e, f, g, h, i, j, k, l);
    }
}
