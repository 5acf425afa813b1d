// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class StableIdsFactory extends WiredFactory {
    public static final StableIdsFactory INSTANCE = new StableIdsFactory();

    private StableIdsFactory() {
        super(0);
    }
}
