// Stand-in for Crashlytics' shared executors, under the name the code uses.
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {

    /** The common background executor (daemon threads). */
    public static final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "crash-common");
        thread.setDaemon(true);
        return thread;
    });
}
