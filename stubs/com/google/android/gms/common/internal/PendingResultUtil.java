// Stand-in for Play services' PendingResultUtil (play-services-base).
package com.google.android.gms.common.internal;

public final class PendingResultUtil {

    /** Turns a failed status into an exception. */
    public static final StatusExceptionConverter STATUS_CONVERTER = new StatusExceptionConverter();
}
