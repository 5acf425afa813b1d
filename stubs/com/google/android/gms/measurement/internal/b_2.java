// Stand-in for the measurement SDK's consent type, under the name the code uses.
package com.google.android.gms.measurement.internal;

public enum b_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
