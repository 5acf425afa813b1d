// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class IndexJobFactory extends WiredFactory {
    public static final IndexJobFactory INSTANCE = new IndexJobFactory();

    private IndexJobFactory() {
        super(0);
    }
}
