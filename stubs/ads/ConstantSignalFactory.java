// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class ConstantSignalFactory extends WiredFactory {
    public ConstantSignalFactory(int kind) {
        super(kind);
    }
}
