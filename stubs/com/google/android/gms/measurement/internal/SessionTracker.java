// Stand-in for the measurement SDK's session tracker.
package com.google.android.gms.measurement.internal;


public class SessionTracker {
    public final MeasurementCore owner;
    public boolean started, expired;

    public SessionTracker(MeasurementCore owner) {
        this.owner = owner;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isExpired() {
        return expired;
    }
}
