// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class CacheLookupFactory extends WiredFactory {
    public CacheLookupFactory(Object a, Object b) {
        super(0, a, b);
    }
}
