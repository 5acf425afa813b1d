// Stand-in for a Dagger-style factory of the ad SDK's banner dependency graph (AdServicesComponent): get() hands out
// a WiredValue of its resolved sources. The kind number tells apart the factories the build merged into this class.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class ThreeSourceFactory extends WiredFactory {
    public ThreeSourceFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
