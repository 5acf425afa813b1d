// Stand-in for an ad SDK constant holder.
package com.google.android.gms.internal.ads;

public final class Constants {
    public static final int value = 0;
}
