// Stand-in for the measurement SDK's app-facing client behind AppMeasurementSdk (plain: no measurement service runs;
// the getters answer empty).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MeasurementSdkClient {

    /** Runs the queued calls (here on the caller's thread). */
    public final Executor executor = Runnable::run;

    public int getMaxUserProperties(String name) {
        return 0;
    }

    /** A fresh id for the next event. */
    public long generateEventId() {
        return System.nanoTime();
    }

    public String getAppInstanceId() {
        return null;
    }

    public String getCurrentScreenClass() {
        return null;
    }

    public String getCurrentScreenName() {
        return null;
    }

    public String getGmpAppId() {
        return null;
    }

    public List getConditionalUserProperties(String origin, String name) {
        return Collections.emptyList();
    }

    public Map getUserProperties(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void logEvent(String origin, String name, Bundle params) {
    }
}
