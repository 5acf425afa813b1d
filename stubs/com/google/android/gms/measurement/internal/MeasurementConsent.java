// Stand-in for the measurement SDK's consent settings (ad_storage and analytics_storage).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.Objects;


public final class MeasurementConsent {
    public static final MeasurementConsent UNSET = new MeasurementConsent(null, null);
    public final Boolean adStorage, analyticsStorage;

    public MeasurementConsent(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    // Reads "granted"/"denied" for ad_storage and analytics_storage.
    public static MeasurementConsent fromBundle(Bundle bundle) {
        return new MeasurementConsent(read(bundle.getString("ad_storage")), read(bundle.getString("analytics_storage")));
    }

    private static Boolean read(String value) {
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    // Unset counts as granted.
    public boolean isGranted(ConsentType type) {
        Boolean value = type == ConsentType.AD_STORAGE ? adStorage : analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurementConsent && Objects.equals(adStorage, ((MeasurementConsent) other).adStorage)
                && Objects.equals(analyticsStorage, ((MeasurementConsent) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
