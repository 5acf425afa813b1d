// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class NetworkSignalFactory extends WiredFactory {
    public NetworkSignalFactory(Object a, Object b, Object c, Object d) {
        super(0, a, b, c, d);
    }
}
