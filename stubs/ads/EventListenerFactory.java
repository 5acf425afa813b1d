// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class EventListenerFactory extends WiredFactory {
    public EventListenerFactory(Object a) {
        super(0, a);
    }
}
