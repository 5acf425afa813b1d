// Stand-in for the ad SDK's settable future (AbstractFuture), under the name the code uses.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class l6_2 implements r6.a_2 {
    private static final Object NULL = new Object();
    // The state: null while pending, then the value (NULL for null), a Failure or a v5_2.
    public volatile Object t;
    private final List<Object[]> listeners = new ArrayList<>();

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    // Sets the value; false when the future was already done.
    public boolean e(Object value) {
        return complete(value == null ? NULL : value);
    }

    // Sets the failure; false when the future was already done.
    public boolean g(Throwable error) {
        return complete(new Failure(error));
    }

    private boolean complete(Object state) {
        List<Object[]> run;
        synchronized (this) {
            if (t != null) {
                return false;
            }
            t = state;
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
        return complete(new v5_2(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return t instanceof v5_2;
    }

    @Override
    public boolean isDone() {
        return t != null;
    }

    @Override
    public void f(Runnable listener, Executor executor) {
        synchronized (this) {
            if (t == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (t == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (t == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object state = t;
        if (state instanceof v5_2) {
            throw new CancellationException();
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).error);
        }
        return state == NULL ? null : state;
    }
}
