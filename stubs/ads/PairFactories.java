// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package ads;

public final class PairFactories extends WiredFactory {
    private PairFactories(int kind, Object... sources) {
        super(kind, sources);
    }

    public static PairFactories create(Object a, Object b, int kind) {
        return new PairFactories(kind, a, b);
    }
}
