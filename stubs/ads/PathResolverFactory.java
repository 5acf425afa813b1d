// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class PathResolverFactory extends WiredFactory {
    public static final PathResolverFactory INSTANCE = new PathResolverFactory();

    private PathResolverFactory() {
        super(0);
    }
}
