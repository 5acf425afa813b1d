// Stand-in for the measurement SDK's store client.
package com.google.android.gms.measurement.internal;

public class StoreClient {
    public StoreClient(MeasurementCore owner) {
    }

    public void initialize() {
    }
}
