// Stand-in for a Dagger-style factory created through create(...) from its sources and a kind number (the build
// merged several factories into this class); get() hands out a WiredValue of its resolved sources.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class GatedSources extends WiredFactory {
    private GatedSources(int kind, Object... sources) {
        super(kind, sources);
    }

    public static GatedSources create(Object a, int kind) {
        return new GatedSources(kind, a);
    }
}
