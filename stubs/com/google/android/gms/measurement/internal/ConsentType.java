// Stand-in for the measurement SDK's consent type.
package com.google.android.gms.measurement.internal;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
