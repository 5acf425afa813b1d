// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class SdkTimerFactory extends WiredFactory {
    public static final SdkTimerFactory INSTANCE = new SdkTimerFactory();

    private SdkTimerFactory() {
        super(0);
    }
}
