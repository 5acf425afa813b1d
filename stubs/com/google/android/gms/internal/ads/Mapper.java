// Stand-in for the ad SDK's response converter.
package com.google.android.gms.internal.ads;

public final class Mapper {

    public Mapper(int kind) {
    }
}
