// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class QueueCoordinatorFactory extends WiredFactory {
    public QueueCoordinatorFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        super(0, a, b, c, d, e, f, g, h);
    }
}
