// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class BoundTaskFactory extends WiredFactory {
    public BoundTaskFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
