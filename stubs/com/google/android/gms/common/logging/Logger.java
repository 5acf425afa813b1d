// Stand-in for Play services' tagged Logger (play-services-basement): d writes to the Android debug log.
package com.google.android.gms.common.logging;

import android.util.Log;

public final class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }
}
