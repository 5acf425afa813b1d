// Stand-in for the ad SDK's activity starter.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
