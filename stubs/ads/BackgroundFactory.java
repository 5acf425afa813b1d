// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class BackgroundFactory extends WiredFactory {
    public static final BackgroundFactory INSTANCE = new BackgroundFactory();

    private BackgroundFactory() {
        super(0);
    }
}
