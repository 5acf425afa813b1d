// Stand-in for the ad SDK's pipeline stage key, under the name the code uses.
package com.google.android.gms.internal.ads;

public enum p4_2 {
    SIGNALS,
    RENDERER
}
