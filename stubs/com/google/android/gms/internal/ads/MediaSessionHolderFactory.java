// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a MediaSessionHolder, otherwise a WiredValue of its resolved sources. The kind number tells apart
// the factories the build merged into this class.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class MediaSessionHolderFactory extends WiredFactory {
    public MediaSessionHolderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, int kind) {
        super(kind, a, b, c, d, e, f, g, h, i, j, k);
    }

    @Override
    public Object get() {
        return new MediaSessionHolder(this, inputs());
    }
}
