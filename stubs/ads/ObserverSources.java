// Stand-in for the dependency-injection factory of its sources (Dagger-like), under the name the code uses.
package ads;

public final class ObserverSources extends WiredFactory {
    private ObserverSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static ObserverSources create(Object a, int kind) {
        return new ObserverSources(kind, a);
    }
}
