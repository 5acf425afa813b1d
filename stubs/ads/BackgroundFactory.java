// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class BackgroundFactory extends WiredFactory {
    public static final BackgroundFactory INSTANCE = new BackgroundFactory();

    private BackgroundFactory() {
        super(0);
    }
}
