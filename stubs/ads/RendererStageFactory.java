// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. One shared instance.
package ads;

public final class RendererStageFactory extends WiredFactory {
    public static final RendererStageFactory INSTANCE = new RendererStageFactory();

    private RendererStageFactory() {
        super(0);
    }
}
