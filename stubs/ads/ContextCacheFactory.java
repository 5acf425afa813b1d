// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources.
package ads;

public final class ContextCacheFactory extends WiredFactory {
    public ContextCacheFactory(Object a, Object b) {
        super(0, a, b);
    }
}
