// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. The kind number tells apart the factories the build merged into this class.
package ads;

public final class DefaultsFactory extends WiredFactory {
    public DefaultsFactory(int kind) {
        super(kind);
    }
}
