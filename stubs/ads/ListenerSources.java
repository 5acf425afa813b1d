// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package ads;

public final class ListenerSources extends WiredFactory {
    private ListenerSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static ListenerSources create(Object a, int kind) {
        return new ListenerSources(kind, a);
    }
}
