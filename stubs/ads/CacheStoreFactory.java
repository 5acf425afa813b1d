// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class CacheStoreFactory extends WiredFactory {
    public CacheStoreFactory(Object a, Object b) {
        super(0, a, b);
    }
}
