// Stand-in for Play services' status-to-exception converter (play-services-base): a failed Status becomes an
// ApiException.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public final class StatusExceptionConverter {

    public Exception convert(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
