// Stand-in for ExoPlayer-style Metadata (its entries).
package com.google.android.gms.internal.ads;

public final class Metadata {

    public final Object[] entries;

    public Metadata(Object[] entries) {
        this.entries = entries;
    }
}
