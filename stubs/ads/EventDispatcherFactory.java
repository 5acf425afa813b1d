// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a ListenerRegistry built from its resolved sources.
package ads;

public final class EventDispatcherFactory extends WiredFactory {
    public EventDispatcherFactory(Object a, Object b) {
        super(0, a, b);
    }

    @Override
    public Object get() {
        return new ListenerRegistry(this, inputs());
    }
}
