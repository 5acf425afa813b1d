// Stand-in for the measurement SDK's queued endAdUnitExposure call (plain: nothing to run it against).
package com.google.android.gms.internal.measurement;

public final class EndAdUnitExposureCall implements Runnable {

    public EndAdUnitExposureCall(MeasurementSdkClient session, String key) {
    }

    @Override
    public void run() {
    }
}
