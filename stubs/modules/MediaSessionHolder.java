// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package modules;

import ads.WiredFactory;
import ads.WiredValue;

public final class MediaSessionHolder extends WiredValue {
    public MediaSessionHolder(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
