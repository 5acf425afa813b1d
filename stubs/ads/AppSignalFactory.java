// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class AppSignalFactory extends WiredFactory {
    public AppSignalFactory(Object a, Object b, Object c) {
        super(0, a, b, c);
    }
}
