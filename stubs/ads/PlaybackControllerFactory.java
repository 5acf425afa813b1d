// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a PlaybackController, otherwise a WiredValue of its resolved sources. The kind number tells apart
// the factories the build merged into this class.
package ads;

public final class PlaybackControllerFactory extends WiredFactory {
    public PlaybackControllerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        super(kind, a, b, c, d, e, f, g, h);
    }

    @Override
    public Object get() {
        return new PlaybackController(this, inputs());
    }
}
