// Stand-in for the ads-internal logger; it writes to the Android log under tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AfmaLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
