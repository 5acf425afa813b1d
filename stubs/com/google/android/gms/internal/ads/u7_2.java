// Stand-in for Tink's OutputPrefixType proto enum, under the name the code uses.
package com.google.android.gms.internal.ads;

public enum u7_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
