// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. One shared instance.
package ads;

public final class SignalsStageFactory extends WiredFactory {
    public static final SignalsStageFactory INSTANCE = new SignalsStageFactory();

    private SignalsStageFactory() {
        super(0);
    }
}
