// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;
import ads.WiredValue;

public final class CacheStore extends WiredValue {
    public CacheStore(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
