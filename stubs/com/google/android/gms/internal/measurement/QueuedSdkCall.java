// Stand-in for the measurement SDK's queued one-argument call: beginAdUnitExposure (a key) or
// setConditionalUserProperty (a bundle) (plain: nothing to run it against).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class QueuedSdkCall implements Runnable {

    public QueuedSdkCall(MeasurementSdkClient session, String key) {
    }

    public QueuedSdkCall(MeasurementSdkClient session, Bundle params) {
    }

    @Override
    public void run() {
    }
}
