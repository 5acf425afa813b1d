// Stand-in for the measurement SDK's queued clearConditionalUserProperty call (plain: nothing to run it against).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class ClearConditionalUserPropertyCall implements Runnable {

    public ClearConditionalUserPropertyCall(MeasurementSdkClient session, String origin, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
