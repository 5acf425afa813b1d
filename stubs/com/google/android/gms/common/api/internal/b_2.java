// Stand-in for Play services' API call implementation (play-services-base), under the name the code uses.
package com.google.android.gms.common.api.internal;

public abstract class b_2<R> extends BasePendingResult<R> {

    public b_2(com.google.android.gms.common.api.c_2 client) {
        super(client);
    }
}
