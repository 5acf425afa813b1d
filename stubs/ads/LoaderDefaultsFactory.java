// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class LoaderDefaultsFactory extends WiredFactory {
    public static final LoaderDefaultsFactory INSTANCE = new LoaderDefaultsFactory();

    private LoaderDefaultsFactory() {
        super(0);
    }
}
