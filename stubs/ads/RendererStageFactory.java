// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class RendererStageFactory extends WiredFactory {
    public static final RendererStageFactory INSTANCE = new RendererStageFactory();

    private RendererStageFactory() {
        super(0);
    }
}
