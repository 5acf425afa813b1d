// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. The kind number tells apart the factories the build merged into this class.
package ads;

public final class IndexedInstanceFactory extends WiredFactory {
    public IndexedInstanceFactory(int kind) {
        super(kind);
    }
}
