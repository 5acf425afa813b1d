// Stand-in for Play services' task Continuation (play-services-tasks).
package com.google.android.gms.tasks;

public interface Continuation<T, R> {

    R then(Task<T> task) throws Exception;
}
