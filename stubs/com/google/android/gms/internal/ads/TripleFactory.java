// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): for one kind
// get() hands out a AudioOutput, otherwise a WiredValue of its resolved sources. The kind number tells apart the
// factories the build merged into this class.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class TripleFactory extends WiredFactory {
    public TripleFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    public Object get() {
        return kind == 20 ? new ads.AudioOutput(this, inputs()) : super.get();
    }
}
