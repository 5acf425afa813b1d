// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class ConnectivitySignalFactory extends WiredFactory {
    public ConnectivitySignalFactory(Object a) {
        super(0, a);
    }
}
