// Stand-in for Google Mobile Ads' holder of a handler on the main looper.
package com.google.android.gms.ads.internal.util.client;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
