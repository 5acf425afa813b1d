// Stand-in for the measurement SDK's screen-event service (plain: records nothing).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import app.data.EventRecord;

public class ScreenEventService {

    /** Reports a change from oldRecord to newRecord at timestamp; the service is not run here. */
    public void reportScreenChange(EventRecord oldRecord, EventRecord newRecord, long timestamp, boolean replace, Bundle extras) {
    }
}
