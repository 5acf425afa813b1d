// Stand-in for a Dagger-style factory created through create(...) from its sources and a kind number (the build
// merged several factories into this class); get() hands out a WiredValue of its resolved sources.
package ads;

public final class SetBackedSources extends WiredFactory {
    private SetBackedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static SetBackedSources create(Object a, int kind) {
        return new SetBackedSources(kind, a);
    }
}
