// Stand-in for Crashlytics' CrashlyticsCore (plain: no reports are collected or sent); only the executor of its
// background worker.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class CrashlyticsCore {

    /** The collector's executor. */
    public Executor backgroundExecutor;
}
