// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class StatusFactory extends WiredFactory {
    public static final StatusFactory INSTANCE = new StatusFactory();

    private StatusFactory() {
        super(0);
    }
}
