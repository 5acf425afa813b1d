/*
 * FutureTask that WorkerScheduler can keep in sorted order: each task takes a sequence number from
 * the shared WorkerScheduler.indexCounter when built, and compareTo sorts background tasks ahead
 * of others, then smaller numbers ahead of larger. Any failure recorded through setException is
 * first logged at error level with taskName as the message.
 */
package app.data;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import com.google.android.gms.measurement.internal.MeasurementCore;
import com.google.android.gms.measurement.internal.WorkerScheduler;

public final class PrioritizedTask extends FutureTask implements Comparable {

    /**
     * Assigned once from the shared counter, so tasks built later get larger numbers until the
     * counter wraps.
     */
    public final long index;
    public final String taskName;
    public final WorkerScheduler owner;
    public final boolean background;

    public PrioritizedTask(final WorkerScheduler owner, final Runnable runnable, final boolean background, final String taskName) {
        super(runnable, null);
        this.owner = owner;
        this.index = WorkerScheduler.indexCounter.getAndIncrement();
        this.taskName = taskName;
        this.background = background;
        // After Long.MAX_VALUE the counter wraps to Long.MIN_VALUE, so newer tasks would sort
        // ahead of older ones; this is logged once at the boundary.
        if (this.index == Long.MAX_VALUE) {
            ((MeasurementCore) owner.measurement).getLog().error.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(final WorkerScheduler owner, final Callable callable, final boolean background) {
        super(callable);
        this.owner = owner;
        this.index = WorkerScheduler.indexCounter.getAndIncrement();
        // Callable tasks carry this fixed text as the log message when they fail.
        this.taskName = "Task exception on worker thread";
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            ((MeasurementCore) owner.measurement).getLog().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(final Object other) {
        final app.data.PrioritizedTask prioritizedTask = (app.data.PrioritizedTask) other;
        int n;
        // Example: background true against background false gives -1, so the background task sorts
        // first whatever the indexes are.
        if (this.background != prioritizedTask.background) {
            n = (this.background ? -1 : 1);
        } else if (this.index < prioritizedTask.index) {
            n = -1;
        } else {
            // Reached only when both indexes are equal, which is logged as a warning and reported
            // as a tie.
            if (this.index <= prioritizedTask.index) {
                ((MeasurementCore) this.owner.measurement).getLog().warn.log("Two tasks share the same index. index", this.index);
                return 0;
            }
            n = 1;
        }
        return n;
    }

    @Override
    public final void setException(final Throwable throwable) {
        ((MeasurementCore) this.owner.measurement).getLog().error.log(this.taskName, throwable);
        super.setException(throwable);
    }
}
