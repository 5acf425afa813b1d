// Stand-in for the ad SDK's copy of Guava's AbstractFuture: a settable future whose state is null while pending, then
// the value, a failure or a Cancellation; listeners run on their executors once it is done.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AbstractFuture implements ListenableFuture {
    private static final Object NULL = new Object();
    // The state: null while pending, then the value (NULL for null), a Failure or a Cancellation.
    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    // Sets the value; false when the future was already done.
    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    // Sets the failure; false when the future was already done.
    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    private boolean complete(Object state) {
        List<Object[]> run;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = state;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : run) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object state = value;
        if (state instanceof Cancellation) {
            throw new CancellationException();
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).error);
        }
        return state == NULL ? null : state;
    }
}
