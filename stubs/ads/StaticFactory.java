// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class StaticFactory extends WiredFactory {
    public StaticFactory(int kind) {
        super(kind);
    }
}
