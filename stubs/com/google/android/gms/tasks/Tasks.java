// Stand-in for Play services' Tasks statics (play-services-tasks).
package com.google.android.gms.tasks;

public final class Tasks {

    /** A task already completed with the result. */
    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    /** A task already failed with the exception. */
    public static <T> Task<T> forException(Exception e) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setException(e);
        return task;
    }
}
