// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class PathResolverFactory extends WiredFactory {
    public static final PathResolverFactory INSTANCE = new PathResolverFactory();

    private PathResolverFactory() {
        super(0);
    }
}
