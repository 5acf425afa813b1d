// Stand-in for Crashlytics' shared executors: one cached pool of daemon threads.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsExecutors {

    /** The common background executor (daemon threads). */
    public static final ExecutorService COMMON_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "crash-common");
        thread.setDaemon(true);
        return thread;
    });
}
