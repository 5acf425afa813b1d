// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package modules;

import ads.WiredFactory;

public final class RegistryFactory extends WiredFactory {
    public RegistryFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, int kind) {
        super(kind, a, b, c, d, e, f, g, h, i, j, k);
    }

    @Override
    public Object get() {
        return new modules.MediaSessionHolder(this, inputs());
    }
}
