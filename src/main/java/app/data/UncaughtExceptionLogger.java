package app.data;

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
        ((com.google.android.gms.measurement.internal.j_2) this.owner.service).u().A.b(this.threadName, throwable);
    }
}
