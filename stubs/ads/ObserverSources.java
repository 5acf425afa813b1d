// Stand-in for a Dagger-style factory created through create(...) from its sources and a kind number (the build
// merged several factories into this class); get() hands out a WiredValue of its resolved sources.
package ads;

public final class ObserverSources extends WiredFactory {
    private ObserverSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static ObserverSources create(Object a, int kind) {
        return new ObserverSources(kind, a);
    }
}
