// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class RequestParamsSignalFactory extends WiredFactory {
    public RequestParamsSignalFactory(Object a) {
        super(0, a);
    }
}
