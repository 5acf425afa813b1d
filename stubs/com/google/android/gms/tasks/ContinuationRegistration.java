// Stand-in for Play services' continuation registration (play-services-tasks): a continuation and the task its
// outcome completes.
package com.google.android.gms.tasks;

public final class ContinuationRegistration<T, R> {

    /** The continuation to run on the finished task. */
    public Continuation<T, R> continuation;
    /** The task the continuation's outcome completes. */
    public TaskImpl<R> continuationTask;
}
