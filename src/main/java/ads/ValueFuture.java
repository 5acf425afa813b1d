/*
 * A future completed by hand: a producer calls setValue or setException, and consumers use get,
 * isDone or addListener, all served by the single AbstractFuture held in the future field. A
 * completion that the inner future rejects does not throw; it is reported to the SDK error
 * reporter and comes back to the caller as false.
 */
package ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.android.gms.ads.internal.SdkServiceRegistry;
import com.google.android.gms.internal.ads.AbstractFuture;
import com.google.android.gms.internal.ads.Cancellation;
import com.google.android.gms.internal.ads.ListenableFuture;

/**
 * Wraps an AbstractFuture and forwards every future method to it. Only the two setters add behaviour of their
 * own.
 */
public class ValueFuture implements ListenableFuture {
    /**
     * Final and created with the wrapper, so each ValueFuture owns exactly one inner future for
     * its whole life.
     */
    public final AbstractFuture future = new AbstractFuture();
    public final boolean setValue(Object value) {
        boolean isSuccessful = future.set(value);
        // The report is only a side effect: the false result still reaches the caller, and the
        // rejected value is dropped.
        if (!isSuccessful) {
            SdkServiceRegistry.INSTANCE.errorReporter.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return isSuccessful;
    }
    public final boolean setException(Throwable throwable) {
        boolean isSuccessful = future.setException(throwable);
        // Reuses the multiple-values message, so a rejected exception is reported the same way as
        // a rejected second value.
        if (!isSuccessful) {
            SdkServiceRegistry.INSTANCE.errorReporter.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return isSuccessful;
    }
    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the stored state value, not from a separate flag.
        return future.value instanceof Cancellation;
    }
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Unlike the other forwarding methods, cancel is not final, so a subclass may override it.
        return future.cancel(mayInterruptIfRunning);
    }
    @Override
    public final void addListener(Runnable r, Executor e) {
        future.addListener(r, e);
    }
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }
    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
    @Override
    public final boolean isDone() {
        return future.isDone();
    }
}
