// Stand-in for the measurement SDK's initialization settings.
package com.google.android.gms.measurement.internal;

public class MeasurementInitSettings {
    public final String appId;
    public final f6.b1_2 initParams;

    public MeasurementInitSettings(String appId, f6.b1_2 initParams) {
        this.appId = appId;
        this.initParams = initParams;
    }
}
