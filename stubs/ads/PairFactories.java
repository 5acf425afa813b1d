// Stand-in for a Dagger-style factory created through create(...) from its sources and a kind number (the build
// merged several factories into this class); get() hands out a WiredValue of its resolved sources.
package ads;

public final class PairFactories extends WiredFactory {
    private PairFactories(int kind, Object... sources) {
        super(kind, sources);
    }

    public static PairFactories create(Object a, Object b, int kind) {
        return new PairFactories(kind, a, b);
    }
}
