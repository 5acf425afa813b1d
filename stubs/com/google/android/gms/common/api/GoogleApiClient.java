// Stand-in for Play services' GoogleApiClient (play-services-base).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.ApiMethodCall;

public class GoogleApiClient {

    /** Queues an API call; no service runs here, so the call stays pending. */
    public ApiMethodCall enqueue(ApiMethodCall call) {
        return call;
    }
}
