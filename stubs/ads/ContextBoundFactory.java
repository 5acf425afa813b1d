// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class ContextBoundFactory extends WiredFactory {
    public ContextBoundFactory(Object a, int kind) {
        super(kind, a);
    }
}
