// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// StreamCache built from its resolved sources. One shared instance.
package ads;

public final class StreamCacheFactory extends WiredFactory {
    public static final StreamCacheFactory INSTANCE = new StreamCacheFactory();

    private StreamCacheFactory() {
        super(0);
    }

    @Override
    public Object get() {
        return new StreamCache(this, inputs());
    }
}
