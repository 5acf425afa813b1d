// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class SyncFactory extends WiredFactory {
    public static final SyncFactory INSTANCE = new SyncFactory();

    private SyncFactory() {
        super(0);
    }
}
