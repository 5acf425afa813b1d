package app.data;

import com.google.android.gms.measurement.internal.MeasurementCore;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    public final String threadName;
    public final AppExecutor owner;

    public UncaughtExceptionLogger(final AppExecutor owner, final String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    /**
     * Synchronized so failures from several threads are logged one at a time, each labelled with
     * threadName.
     */
    @Override
    public final synchronized void uncaughtException(final Thread thread, final Throwable throwable) {
        ((MeasurementCore) this.owner.service).getLog().A.b(this.threadName, throwable);
    }
}
