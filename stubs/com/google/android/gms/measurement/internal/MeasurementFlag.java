// Stand-in for the measurement SDK's feature flag (only its default value).
package com.google.android.gms.measurement.internal;

public final class MeasurementFlag {
    public static final MeasurementFlag REMOTE_CONFIG_CHECK = new MeasurementFlag(false);
    public static final MeasurementFlag SESSION_ID_ENABLED = new MeasurementFlag(true);
    public static final MeasurementFlag TEST_STRING_FLAG = new MeasurementFlag(null);
    public final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
