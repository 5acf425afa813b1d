// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class SyncFactory extends WiredFactory {
    public static final SyncFactory INSTANCE = new SyncFactory();

    private SyncFactory() {
        super(0);
    }
}
