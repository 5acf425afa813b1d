// Stand-in for Play services' BasePendingResult (play-services-base).
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.api.GoogleApiClient;

public class BasePendingResult<R> {

    private final List<Runnable> waiting = new ArrayList<>();
    private R result;
    private boolean ready;

    public BasePendingResult(GoogleApiClient client) {
    }

    /** Sets the result and runs the waiting listeners. */
    public final void setResult(R value) {
        List<Runnable> run;
        synchronized (waiting) {
            if (ready) {
                throw new IllegalStateException("Result has already been set");
            }
            result = value;
            ready = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
    }

    /** Runs listener once the result is set (at once if it already is). */
    public final void addStatusListener(Runnable listener) {
        synchronized (waiting) {
            if (!ready) {
                waiting.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** The result, or null while pending. */
    public final R peekResult() {
        synchronized (waiting) {
            return result;
        }
    }
}
