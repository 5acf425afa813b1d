// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class ContextCacheFactory extends WiredFactory {
    public ContextCacheFactory(Object a, Object b) {
        super(0, a, b);
    }
}
