// Stand-in for the measurement SDK's event as the service builds it (nothing is kept).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class MeasurementEvent {
    public MeasurementEvent(String name, Bundle params, String origin, long timestamp) {
    }
}
