// Stand-in for Play services' ApiExceptionUtil (play-services-base).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

public final class ApiExceptionUtil {

    /**
     * Always a plain ApiException, unlike the library, which returns ResolvableApiException for
     * statuses that carry a resolution.
     */
    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
