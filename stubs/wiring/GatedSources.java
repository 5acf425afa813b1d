// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package wiring;

import ads.WiredFactory;

public final class GatedSources extends WiredFactory {
    private GatedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static GatedSources create(Object a, int kind) {
        return new GatedSources(kind, a);
    }
}
