// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class ContextTripleFactory extends WiredFactory {
    public ContextTripleFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    public Object get() {
        return kind == 3 ? new MetadataStore(this, inputs()) : super.get();
    }
}
