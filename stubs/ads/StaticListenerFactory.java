// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class StaticListenerFactory extends WiredFactory {
    public StaticListenerFactory(int kind) {
        super(kind);
    }
}
