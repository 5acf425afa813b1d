// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package wrappers;

import ads.WiredFactory;

public final class WrappingFactory extends WiredFactory {
    public WrappingFactory(Object a, int kind) {
        super(kind, a);
    }

    @Override
    public Object get() {
        return kind == 2 ? new modules.CacheStore(this, inputs()) : kind == 7 ? new ads.ProgressTracker(this, inputs()) : super.get();
    }
}
