// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class CommandHandlerRegistryFactory extends WiredFactory {
    public CommandHandlerRegistryFactory(Object a, Object b) {
        super(0, a, b);
    }
}
