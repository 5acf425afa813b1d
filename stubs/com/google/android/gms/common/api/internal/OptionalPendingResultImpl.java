// Stand-in for Play services' OptionalPendingResultImpl (play-services-base): wraps a BasePendingResult.
package com.google.android.gms.common.api.internal;


public final class OptionalPendingResultImpl<R> {

    private final BasePendingResult<R> pending;

    public OptionalPendingResultImpl(BasePendingResult<R> pending) {
        this.pending = pending;
    }

    /** Runs listener once the result is there. */
    public void addStatusListener(Runnable listener) {
        pending.addStatusListener(listener);
    }

    /** The result, or null while pending. */
    public R peekResult() {
        return pending.peekResult();
    }
}
