// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;
import ads.WiredValue;

public final class MediaSessionHolder extends WiredValue {
    public MediaSessionHolder(WiredFactory maker, Object[] inputs) {
        super(maker, inputs);
    }
}
