// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package modules;

import ads.WiredFactory;
import ads.WiredValue;

public final class CacheStore extends WiredValue {
    public CacheStore(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
