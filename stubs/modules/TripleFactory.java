// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package modules;

import ads.WiredFactory;

public final class TripleFactory extends WiredFactory {
    public TripleFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    public Object get() {
        return kind == 20 ? new ads.AudioOutput(this, inputs()) : super.get();
    }
}
