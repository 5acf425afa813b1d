// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class DataFactory extends WiredFactory {
    public static final DataFactory INSTANCE = new DataFactory();

    private DataFactory() {
        super(0);
    }
}
