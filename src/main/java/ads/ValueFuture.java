package ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps l6_2 and forwards every future method to it. Only the two setters add behaviour of their
 * own.
 */
public class ValueFuture implements r6.a_2 {
    public final com.google.android.gms.internal.ads.l6_2 future = new com.google.android.gms.internal.ads.l6_2();
    public final boolean setValue(Object value) {
        boolean isSuccessful = future.e(value);
        // A rejected value is logged as an IllegalStateException rather than thrown, so the caller
        // sees only false.
        if (!isSuccessful) {
            f4.q_2.C.g.g(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return isSuccessful;
    }
    public final boolean setException(Throwable throwable) {
        boolean isSuccessful = future.g(throwable);
        // Reported the same way as setValue, using the same message.
        if (!isSuccessful) {
            f4.q_2.C.g.g(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }
        return isSuccessful;
    }
    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the stored state t, not from a separate flag.
        return future.t instanceof com.google.android.gms.internal.ads.v5_2;
    }
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
    @Override
    public final void f(Runnable r, Executor e) {
        future.f(r, e);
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
