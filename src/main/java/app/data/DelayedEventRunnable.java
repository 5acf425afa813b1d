package app.data;

import com.google.android.gms.measurement.internal.ScreenEventService;

/**
 * Holds the arguments for service.reportScreenChange, all final and fixed at construction,
 * until run() is called.
 * null is always passed last.
 */
public final class DelayedEventRunnable implements Runnable {
    public final EventRecord newRecord;
    public final EventRecord oldRecord;
    public final boolean replace;
    public final ScreenEventService service;
    public final long timestamp;

    @Override
    public final void run() {
        this.service.reportScreenChange(this.oldRecord, this.newRecord, this.timestamp, this.replace, null);
    }

    public DelayedEventRunnable(final ScreenEventService service, final EventRecord oldRecord, final EventRecord newRecord, final long timestamp, final boolean replace) {
        this.service = service;
        this.oldRecord = oldRecord;
        this.newRecord = newRecord;
        this.timestamp = timestamp;
        this.replace = replace;
    }
}
