// Stand-in for Play services' RuntimeExecutionException (play-services-tasks).
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
