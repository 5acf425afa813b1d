// Stand-in for the measurement SDK's user properties and consent.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.internal.common.ObjectHolder;

public class UserPropertiesManager extends ObjectHolder {
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final SessionTracker sessionTracker;
    public MeasurementConsent consent;
    public int consentSource;
    public Boolean enabled;

    public UserPropertiesManager(MeasurementCore owner) {
        super(owner);
        sessionTracker = new SessionTracker(owner);
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void setConsent(MeasurementConsent consent, int source, long timestamp) {
        this.consent = consent;
        consentSource = source;
    }

    public void applyConsent(MeasurementConsent consent) {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        this.enabled = enabled;
    }

    public void onCollectionEnabled() {
    }
}
