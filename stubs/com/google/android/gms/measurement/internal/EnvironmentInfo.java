// Stand-in for the measurement SDK's environment component (plain: does nothing).
package com.google.android.gms.measurement.internal;


public class EnvironmentInfo {

    public EnvironmentInfo(MeasurementCore owner) {
    }

    public void initialize() {
    }
}
