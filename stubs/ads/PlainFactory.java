// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class PlainFactory extends WiredFactory {
    public PlainFactory(int kind) {
        super(kind);
    }
}
