// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class RendererFactory extends WiredFactory {
    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n) {
        super(0, a, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }

    @Override
    public Object get() {
        return new RenderController(this, inputs());
    }
}
