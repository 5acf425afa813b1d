// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class LoaderDefaultsFactory extends WiredFactory {
    public static final LoaderDefaultsFactory INSTANCE = new LoaderDefaultsFactory();

    private LoaderDefaultsFactory() {
        super(0);
    }
}
