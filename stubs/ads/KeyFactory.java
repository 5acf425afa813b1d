// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class KeyFactory extends WiredFactory {
    public static final KeyFactory INSTANCE = new KeyFactory();

    private KeyFactory() {
        super(0);
    }
}
