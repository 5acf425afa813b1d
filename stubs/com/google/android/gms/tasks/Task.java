// Stand-in for Play services' Task (play-services-tasks).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {

    /** The failure, or null. */
    public abstract Exception getException();

    /** The result; throws RuntimeExecutionException around the failure if the task failed. */
    public abstract T getResult();

    /** The result; throws the failure itself if it is of type cls. */
    public abstract <X extends Throwable> T getResult(Class<X> cls) throws X;

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);
}
