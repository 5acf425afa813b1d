// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package stores;

import ads.WiredFactory;

public final class StoreFactory extends WiredFactory {
    public StoreFactory(Object a, Object b) {
        super(0, a, b);
    }
}
