// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. One shared instance.
package ads;

public final class SdkTimerFactory extends WiredFactory {
    public static final SdkTimerFactory INSTANCE = new SdkTimerFactory();

    private SdkTimerFactory() {
        super(0);
    }
}
