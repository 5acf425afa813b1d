// Stand-in for the ad SDK's client log.
package com.google.android.gms.internal.ads;

public final class ClientLog {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
