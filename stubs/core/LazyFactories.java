// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package core;

import ads.WiredFactory;

public final class LazyFactories extends WiredFactory {
    private LazyFactories(int kind, Object... sources) {
        super(kind, sources);
    }

    public static LazyFactories create(Object a, int kind) {
        return new LazyFactories(kind, a);
    }
}
