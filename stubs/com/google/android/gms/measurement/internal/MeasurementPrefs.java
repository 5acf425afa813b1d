// Stand-in for the measurement SDK's preferences store (the "com.google.android.gms.measurement.prefs" file and the
// values kept beside it).
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;


public class MeasurementPrefs {
    public final SharedPreferences prefs;
    public final LongPref firstOpenTime = new LongPref(), sessionId = new LongPref(), lastActivity = new LongPref();
    public final StringPref appInstanceId = new StringPref(), featureRollouts = new StringPref(), sessionTrackerValue = new StringPref();
    public final BooleanPref initCompleted = new BooleanPref();
    public final BundlePref defaultEventParameters = new BundlePref();
    public MeasurementConsent consent = MeasurementConsent.UNSET;

    public MeasurementPrefs(MeasurementCore owner) {
        prefs = owner.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    /**
     * This pref, like the other pref classes here, keeps its value in memory only, unlike the SDK,
     * whose prefs read and write the shared preferences file.
     */
    public static final class LongPref {
        public long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }

    public static final class BooleanPref {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class BundlePref {
        public Bundle value = new Bundle();

        public Bundle get() {
            return value;
        }
    }

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public MeasurementConsent getConsent() {
        return consent;
    }

    // Whether consent from this source may replace the stored one.
    public boolean canReplaceConsent(int source) {
        return source <= prefs.getInt("consent_source", 100);
    }

    // Whether the session has timed out at this time.
    public boolean isSessionTimedOut(long now) {
        return now - lastActivity.get() > 1800000L;
    }

    public Boolean getMeasurementEnabled() {
        return prefs.contains("measurement_enabled") ? prefs.getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        prefs.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void setDeferredAnalyticsCollection(boolean deferred) {
        prefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
