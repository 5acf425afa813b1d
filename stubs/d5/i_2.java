// Stand-in for Play services' pending-result wrapper (play-services-base), under the name the code uses.
package d5;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class i_2<R> {

    private final BasePendingResult<R> pending;

    public i_2(BasePendingResult<R> pending) {
        this.pending = pending;
    }

    /** Runs listener once the result is there. */
    public void c(Runnable listener) {
        pending.a(listener);
    }

    /** The result, or null while pending. */
    public R b() {
        return pending.b();
    }
}
