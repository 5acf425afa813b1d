// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class InputFactory extends WiredFactory {
    public InputFactory(Object a) {
        super(0, a);
    }
}
