package app.data;

/**
 * Holds the arguments for service.C, all final and fixed at construction, until run() is called.
 * null is always passed last.
 */
public final class DelayedEventRunnable implements Runnable {
    public final EventRecord newRecord;
    public final EventRecord oldRecord;
    public final boolean replace;
    public final com.google.android.gms.measurement.internal.o_2 service;
    public final long timestamp;

    @Override
    public final void run() {
        this.service.C(this.oldRecord, this.newRecord, this.timestamp, this.replace, null);
    }

    public DelayedEventRunnable(final com.google.android.gms.measurement.internal.o_2 service, final EventRecord oldRecord, final EventRecord newRecord, final long timestamp, final boolean replace) {
        this.service = service;
        this.oldRecord = oldRecord;
        this.newRecord = newRecord;
        this.timestamp = timestamp;
        this.replace = replace;
    }
}
