// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class StableIdsFactory extends WiredFactory {
    public static final StableIdsFactory INSTANCE = new StableIdsFactory();

    private StableIdsFactory() {
        super(0);
    }
}
