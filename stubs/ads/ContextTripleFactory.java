// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a MetadataStore, otherwise a WiredValue of its resolved sources. The kind number tells apart the
// factories the build merged into this class.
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
