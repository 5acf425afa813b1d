// Stand-in for the measurement SDK's user properties and consent.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public class UserPropertiesManager extends c8.c_2 {
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final l6.i6_2 sessionTracker;
    public l6.g_2 consent;
    public int consentSource;
    public Boolean enabled;

    public UserPropertiesManager(MeasurementCore owner) {
        super(owner);
        sessionTracker = new l6.i6_2(owner);
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void setConsent(l6.g_2 consent, int source, long timestamp) {
        this.consent = consent;
        consentSource = source;
    }

    public void applyConsent(l6.g_2 consent) {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        this.enabled = enabled;
    }

    public void onCollectionEnabled() {
    }
}
