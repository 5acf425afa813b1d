// Stand-in for the ad SDK's ad visibility purpose, under the name the code uses.
package com.google.android.gms.internal.ads;

public enum b5_2 {
    NOT_VISIBLE
}
