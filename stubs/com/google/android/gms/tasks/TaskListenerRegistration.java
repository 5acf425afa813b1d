// Stand-in for Play services' task listener registration (play-services-tasks): a listener and the executor it runs
// on.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskListenerRegistration {

    public final Executor executor;
    public final Object lock = new Object();
    /** The listener: an OnCompleteListener, OnSuccessListener or OnFailureListener; null once dropped. */
    public Object listener;

    public TaskListenerRegistration(Executor executor, OnCompleteListener<?> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerRegistration(Executor executor, OnSuccessListener<?> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerRegistration(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Delivers the completed task to the listener on the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliver(final Task task) {
        if (listener instanceof OnSuccessListener && !task.isSuccessful() || listener instanceof OnFailureListener && (task.isSuccessful() || task.isCanceled())) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (listener instanceof OnCompleteListener) {
                        ((OnCompleteListener) listener).onComplete(task);
                    } else if (listener instanceof OnSuccessListener) {
                        ((OnSuccessListener) listener).onSuccess(task.getResult());
                    } else if (listener instanceof OnFailureListener) {
                        ((OnFailureListener) listener).onFailure(task.getException());
                    }
                }
            }
        });
    }
}
