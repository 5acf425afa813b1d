// Stand-in for the measurement SDK's upload state store (only the time of the first run).
package com.google.android.gms.measurement.internal;


public class UploadStateStore {
    public UploadStateStore(Uploader owner) {
    }

    public void initialize() {
    }

    public final MeasurementPrefs.LongPref firstRunTime = new MeasurementPrefs.LongPref();
}
