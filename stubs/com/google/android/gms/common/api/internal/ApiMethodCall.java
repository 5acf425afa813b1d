// Stand-in for Play services' API method call (play-services-base; the base of calls queued on a GoogleApiClient).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ApiMethodCall<R> extends BasePendingResult<R> {

    public ApiMethodCall(GoogleApiClient client) {
        super(client);
    }
}
