// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources.
package ads;

public final class SplitInstallHelperFactory extends WiredFactory {
    public SplitInstallHelperFactory(Object a) {
        super(0, a);
    }
}
