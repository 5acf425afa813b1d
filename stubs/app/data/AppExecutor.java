// Stand-in for the measurement SDK's worker scheduler, under the name the code uses.
package app.data;

import java.util.concurrent.atomic.AtomicLong;

public final class AppExecutor {

    /** Gives every queued task its creation index. */
    public static final AtomicLong indexCounter = new AtomicLong(Long.MIN_VALUE);
    /** The measurement object whose log the tasks report to. */
    public Object service;
}
