// Stand-in for the measurement SDK's app metadata (nothing is kept).
package com.google.android.gms.measurement.internal;

public class AppMetadata {

    public AppMetadata(boolean forced) {
    }
}
