// Stand-in for an ads-internal checked error.
package com.google.android.gms.internal.ads;

public final class BrowserError extends Exception {

    private BrowserError(String message, Throwable cause) {
        super(message, cause);
    }

    public static BrowserError create(String message, Throwable cause) {
        return new BrowserError(message, cause);
    }
}
