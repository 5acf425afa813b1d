// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. The kind number tells apart the factories the build merged into this class.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class PairFactory extends WiredFactory {
    public PairFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
