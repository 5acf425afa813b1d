// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a DecoderFactory, otherwise a WiredValue of its resolved sources. The kind number tells apart the
// factories the build merged into this class.
package ads;

public final class SingleFactories extends WiredFactory {
    private SingleFactories(int kind, Object source) {
        super(kind, source);
    }

    public static SingleFactories create(Object source, int kind) {
        return new SingleFactories(kind, source);
    }

    @Override
    public Object get() {
        return kind == 29 ? new DecoderFactory(this, inputs()) : super.get();
    }
}
