// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package factories;

import ads.WiredFactory;

public final class ThreeSourceFactory extends WiredFactory {
    public ThreeSourceFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
