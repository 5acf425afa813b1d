// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class AdSizeSignalFactory extends WiredFactory {
    public AdSizeSignalFactory(Object a, Object b, Object c) {
        super(0, a, b, c);
    }
}
