// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class ExecutorSignalFactory extends WiredFactory {
    public ExecutorSignalFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
