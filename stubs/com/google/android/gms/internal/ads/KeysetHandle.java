// Stand-in for Tink's KeysetHandle (the keyset and its parsed entries).
package com.google.android.gms.internal.ads;


import java.util.List;

public final class KeysetHandle {
    // One entry per key in keyset order; null where a key could not be used.
    public final List<KeyWrapper> entries;

    public KeysetHandle(KeysetProto keyset, List<KeyWrapper> entries) {
        this.entries = entries;
    }
}
