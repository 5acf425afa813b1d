// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class QueueStoreFactory extends WiredFactory {
    public QueueStoreFactory(Object a, Object b) {
        super(0, a, b);
    }
}
