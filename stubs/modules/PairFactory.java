// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package modules;

import ads.WiredFactory;

public final class PairFactory extends WiredFactory {
    public PairFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
