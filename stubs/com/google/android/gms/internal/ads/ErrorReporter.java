// Stand-in for the ad SDK's error reporter; reports go nowhere here.
package com.google.android.gms.internal.ads;

public final class ErrorReporter {
    public static void report(String tag, Throwable error) {
    }

    public void reportException(Throwable error, String tag) {
        report(tag, error);
    }
}
