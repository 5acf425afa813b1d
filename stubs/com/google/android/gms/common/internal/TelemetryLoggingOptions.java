// Stand-in for Play services' TelemetryLoggingOptions (play-services-base).
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions {

    /** The API name sent with the telemetry, or null. */
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
