// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package ads;

public final class SetBackedSources extends WiredFactory {
    private SetBackedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static SetBackedSources create(Object a, int kind) {
        return new SetBackedSources(kind, a);
    }
}
