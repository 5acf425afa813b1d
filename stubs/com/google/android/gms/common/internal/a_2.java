// Stand-in for Play services' TelemetryLoggingClient interface (play-services-base), under the name the code uses.
package com.google.android.gms.common.internal;

public interface a_2 {
}
