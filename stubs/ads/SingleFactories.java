// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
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
