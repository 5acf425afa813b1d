// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. One shared instance.
package ads;

public final class ClientStateFactory extends WiredFactory {
    public static final ClientStateFactory INSTANCE = new ClientStateFactory();

    private ClientStateFactory() {
        super(0);
    }
}
