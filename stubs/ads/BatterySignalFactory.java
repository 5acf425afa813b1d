// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources.
package ads;

public final class BatterySignalFactory extends WiredFactory {
    public BatterySignalFactory(Object a) {
        super(0, a);
    }
}
