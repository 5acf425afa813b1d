// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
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
