// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class LocationSignalFactory extends WiredFactory {
    public LocationSignalFactory(Object a, Object b, Object c) {
        super(0, a, b, c);
    }
}
