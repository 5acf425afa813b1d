// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class FixedHandlerFactory extends WiredFactory {
    public FixedHandlerFactory(int kind) {
        super(kind);
    }
}
