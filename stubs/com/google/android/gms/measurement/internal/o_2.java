// Stand-in for the measurement SDK's screen-event service (plain: records nothing), under the name the code uses.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import app.data.EventRecord;

public class o_2 {

    /** Reports a change from oldRecord to newRecord at timestamp; the service is not run here. */
    public void C(EventRecord oldRecord, EventRecord newRecord, long timestamp, boolean replace, Bundle extras) {
    }
}
