// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// RenderController built from its resolved sources.
package ads;

public final class RenderControllerFactory extends WiredFactory {
    public RenderControllerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n) {
        super(0, a, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }

    @Override
    public Object get() {
        return new RenderController(this, inputs());
    }
}
