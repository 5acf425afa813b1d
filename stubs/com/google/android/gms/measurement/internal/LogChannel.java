// Stand-in for the measurement SDK's log channel (one level of its log, written to the Android log under "FA").
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class LogChannel {

    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(String message, Object arg) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void log(String message, Object arg, Object arg2) {
        Log.println(priority, "FA", message + ": " + arg + ", " + arg2);
    }
}
