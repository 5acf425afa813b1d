// Stand-in for the measurement SDK's worker scheduler (only the task index counter and its owner).
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class WorkerScheduler {

    /** Gives every queued task its creation index. */
    public static final AtomicLong indexCounter = new AtomicLong(Long.MIN_VALUE);
    /** The measurement object whose log the tasks report to. */
    public Object measurement;
}
