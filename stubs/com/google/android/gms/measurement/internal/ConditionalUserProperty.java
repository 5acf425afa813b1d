// Stand-in for the measurement SDK's conditional user property as the service builds it (nothing is kept).
package com.google.android.gms.measurement.internal;

public final class ConditionalUserProperty {
    public ConditionalUserProperty(String appId, String origin, UserAttribute property, long creationTimestamp, boolean active, String triggerEventName,
            MeasurementEvent triggeredEvent, long triggerTimeout, MeasurementEvent timedOutEvent, long timeToLive, MeasurementEvent expiredEvent) {
    }
}
