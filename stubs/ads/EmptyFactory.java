// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class EmptyFactory extends WiredFactory {
    public EmptyFactory(int kind) {
        super(kind);
    }
}
