// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class ClientInfoFactory extends WiredFactory {
    public ClientInfoFactory(Object a) {
        super(0, a);
    }
}
