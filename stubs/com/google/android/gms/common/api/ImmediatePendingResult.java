// Stand-in for Play services' pending result of a local call (play-services-base; what PendingResults builds for a
// result that is already there).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult<R> extends BasePendingResult<R> {

    public ImmediatePendingResult(GoogleApiClient client) {
        super(client);
    }
}
