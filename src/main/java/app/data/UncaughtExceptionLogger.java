/*
 * Uncaught-exception handler that reports a thread's crash to the owning WorkerScheduler's
 * measurement log at error level, using the name given at construction as the message.
 */
package app.data;

import com.google.android.gms.measurement.internal.MeasurementCore;
import com.google.android.gms.measurement.internal.WorkerScheduler;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    public final String threadName;
    public final WorkerScheduler owner;

    public UncaughtExceptionLogger(final WorkerScheduler owner, final String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    /**
     * Synchronized, so crashes reported through this one handler are logged one at a time; the
     * thread argument is not used.
     */
    @Override
    public final synchronized void uncaughtException(final Thread thread, final Throwable throwable) {
        ((MeasurementCore) this.owner.measurement).getLog().error.log(this.threadName, throwable);
    }
}
