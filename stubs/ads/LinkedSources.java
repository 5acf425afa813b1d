// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package ads;

public final class LinkedSources extends WiredFactory {
    private LinkedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static LinkedSources create(Object a, Object b, int kind) {
        return new LinkedSources(kind, a, b);
    }
}
