// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package ads;

public final class PairedSources extends WiredFactory {
    private PairedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static PairedSources create(Object a, Object b, int kind) {
        return new PairedSources(kind, a, b);
    }
}
