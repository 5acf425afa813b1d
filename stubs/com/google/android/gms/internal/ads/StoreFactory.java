// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class StoreFactory extends WiredFactory {
    public StoreFactory(Object a, Object b) {
        super(0, a, b);
    }
}
