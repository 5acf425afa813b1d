// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class AppSignalFactory extends WiredFactory {
    public AppSignalFactory(Object a, Object b, Object c) {
        super(0, a, b, c);
    }
}
