// Stand-in for Play services' TaskApiCall (play-services-base).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.common.ObjectHolder;

public final class TaskApiCall<A, R> {

    /** The call run on the connected client. */
    public final ObjectHolder remoteCall;

    TaskApiCall(Builder<A, R> builder) {
        remoteCall = builder.remoteCall;
    }

    /** Builder of a call. */
    public static final class Builder<A, R> {

        public ObjectHolder remoteCall;
        public boolean autoResolveMissingFeatures = true;
        public Feature[] features;

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>(this);
        }
    }
}
