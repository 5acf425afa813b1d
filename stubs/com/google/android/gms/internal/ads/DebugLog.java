// Stand-in for the ad SDK's debug log.
package com.google.android.gms.internal.ads;

public final class DebugLog {
    public static void log(String message) {
        android.util.Log.d("Ads", message);
    }
}
