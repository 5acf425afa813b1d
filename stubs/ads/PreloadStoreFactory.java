// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class PreloadStoreFactory extends WiredFactory {
    public PreloadStoreFactory(Object a) {
        super(0, a);
    }
}
