// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources.
package ads;

public final class EncoderModuleFactory extends WiredFactory {
    public EncoderModuleFactory(Object a) {
        super(0, a);
    }
}
