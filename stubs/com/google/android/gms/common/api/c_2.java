// Stand-in for Play services' GoogleApiClient (play-services-base), under the name the code uses.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.b_2;

public class c_2 {

    /** Queues an API call; no service runs here, so the call stays pending. */
    public b_2 a(b_2 call) {
        return call;
    }
}
