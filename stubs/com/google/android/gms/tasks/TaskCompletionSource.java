// Stand-in for Play services' TaskCompletionSource (play-services-tasks).
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {

    public final TaskImpl<T> task = new TaskImpl<>();
}
