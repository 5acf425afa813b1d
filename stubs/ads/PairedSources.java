// Stand-in for a Dagger-style factory created through create(...) from its sources and a kind number (the build
// merged several factories into this class); get() hands out a WiredValue of its resolved sources.
package ads;

public final class PairedSources extends WiredFactory {
    private PairedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static PairedSources create(Object a, Object b, int kind) {
        return new PairedSources(kind, a, b);
    }
}
