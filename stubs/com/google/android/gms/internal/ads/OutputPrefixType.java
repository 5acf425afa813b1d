// Stand-in for Tink's OutputPrefixType proto enum.
package com.google.android.gms.internal.ads;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
