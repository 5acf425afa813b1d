// Stand-in for Play services' TelemetryLoggingClient interface (play-services-base).
package com.google.android.gms.common.internal;

public interface TelemetryLoggingClient {
}
