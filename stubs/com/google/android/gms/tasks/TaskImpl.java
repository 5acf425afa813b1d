// Stand-in for Play services' task implementation (play-services-tasks): results, failures and cancellation under one
// lock; listeners run through a TaskListenerQueue.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskImpl<T> extends Task<T> {

    public final Object lock = new Object();
    /** Listeners waiting for completion. */
    public final TaskListenerQueue<T> listenerQueue = new TaskListenerQueue<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception failure;

    @Override
    public Exception getException() {
        synchronized (lock) {
            return failure;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A canceled task throws IllegalStateException in this stub, unlike Play services,
            // which throws CancellationException.
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (failure != null) {
                throw new RuntimeExecutionException(failure);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> cls) throws X {
        synchronized (lock) {
            if (failure != null && cls.isInstance(failure)) {
                throw cls.cast(failure);
            }
            return getResult();
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && failure == null;
        }
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        listenerQueue.add(new TaskListenerRegistration(executor, listener));
        notifyListenersIfComplete();
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.add(new TaskListenerRegistration(executor, listener));
        notifyListenersIfComplete();
        return this;
    }

    /** Completes the task with a result. */
    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    /** Completes the task with a failure. */
    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = e;
        }
        listenerQueue.flush(this);
    }

    /** Cancels the task unless it is already complete; true if it was canceled now. */
    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    /** Hands a completed task to the listeners still waiting. */
    public void notifyListenersIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
