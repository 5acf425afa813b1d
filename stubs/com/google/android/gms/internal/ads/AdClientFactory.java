// Stand-in for the banner graph's factory of the ad client (Dagger-style), from the context, client info, version
// info, client defaults and client state.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class AdClientFactory extends WiredFactory {
    public AdClientFactory(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}
