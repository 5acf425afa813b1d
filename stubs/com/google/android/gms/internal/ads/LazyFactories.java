// Stand-in for a Dagger-style factory created through create(...) from its sources and a kind number (the build
// merged several factories into this class); get() hands out a WiredValue of its resolved sources.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class LazyFactories extends WiredFactory {
    private LazyFactories(int kind, Object... sources) {
        super(kind, sources);
    }

    public static LazyFactories create(Object a, int kind) {
        return new LazyFactories(kind, a);
    }
}
