// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package factories;

import ads.WiredFactory;

public final class TwoSourceFactory extends WiredFactory {
    public TwoSourceFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
