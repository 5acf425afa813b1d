// Stand-in for Tink's keyset entry (one parsed key).
package com.google.android.gms.internal.ads;

import app.gesture.TaggedKeyHandler;

public final class KeyWrapper {
    public final TaggedKeyHandler key;

    public KeyWrapper(TaggedKeyHandler key) {
        this.key = key;
    }
}
