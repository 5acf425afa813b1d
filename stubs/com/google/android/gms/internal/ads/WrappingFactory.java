// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a CacheStore, otherwise a WiredValue of its resolved sources. The kind number tells apart the
// factories the build merged into this class.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class WrappingFactory extends WiredFactory {
    public WrappingFactory(Object a, int kind) {
        super(kind, a);
    }

    @Override
    public Object get() {
        return kind == 2 ? new CacheStore(this, inputs()) : kind == 7 ? new ads.ProgressTracker(this, inputs()) : super.get();
    }
}
