// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package factories;

import ads.WiredFactory;

public final class FourSourceFactory extends WiredFactory {
    public FourSourceFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}
