// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for kind 9 get()
// hands out a single-thread scheduled executor on threads from its source, otherwise a WiredValue of its resolved
// sources. The kind number tells apart the factories the build merged into this class.
package ads;

public final class KeyedFactory extends WiredFactory {
    public KeyedFactory(Object a, int kind) {
        super(kind, a);
    }

    // Kind 9 is the scheduled executor, on threads from its source.
    @Override
    public Object get() {
        return kind == 9 ? java.util.concurrent.Executors.newSingleThreadScheduledExecutor((java.util.concurrent.ThreadFactory) inputs()[0]) : super.get();
    }
}
