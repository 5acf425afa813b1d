// Stand-in for Play services' ApiException (play-services-base): a failure carrying its Status.
package com.google.android.gms.common.api;


public class ApiException extends Exception {

    public final Status mStatus;

    public ApiException(Status status) {
        super(status.statusCode + ": ");
        mStatus = status;
    }
}
