// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package com.google.android.gms.internal.ads;

import ads.WiredFactory;

public final class v3_2 extends WiredFactory {
    public v3_2(Object a, Object b, Object c, Object d, Object e) {
        super(0, a, b, c, d, e);
    }
}
