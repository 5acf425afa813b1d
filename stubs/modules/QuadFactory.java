// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package modules;

import ads.WiredFactory;

public final class QuadFactory extends WiredFactory {
    public QuadFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }

    @Override
    public Object get() {
        return kind == 17 ? new ads.VideoOutput(this, inputs()) : super.get();
    }
}
