// Stand-in for Tink's keyset entry (one parsed key), under the name the code uses.
package adsinternal;

import app.gesture.TaggedKeyHandler;

public final class KeyWrapper {
    public final TaggedKeyHandler key;

    public KeyWrapper(TaggedKeyHandler key) {
        this.key = key;
    }
}
