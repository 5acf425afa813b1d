// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class IndexedInstanceFactory extends WiredFactory {
    public IndexedInstanceFactory(int kind) {
        super(kind);
    }
}
