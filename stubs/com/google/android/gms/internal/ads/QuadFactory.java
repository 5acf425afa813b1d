// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a VideoOutput, otherwise a WiredValue of its resolved sources. The kind number tells apart the
// factories the build merged into this class.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class QuadFactory extends WiredFactory {
    public QuadFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }

    @Override
    public Object get() {
        return kind == 17 ? new ads.VideoOutput(this, inputs()) : super.get();
    }
}
