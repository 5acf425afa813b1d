// Stand-in for the measurement SDK's initialization settings.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.InitializationParams;

public class MeasurementInitSettings {
    public final String appId;
    public final InitializationParams initParams;

    public MeasurementInitSettings(String appId, InitializationParams initParams) {
        this.appId = appId;
        this.initParams = initParams;
    }
}
