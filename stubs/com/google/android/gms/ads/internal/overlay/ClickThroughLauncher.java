// Stand-in for the ad SDK's click-through launcher; it opens nothing here.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class ClickThroughLauncher {
    public static boolean launch(Context context, AdLauncherIntentInfoParcel info, Object listener, Object launchListener) {
        return false;
    }
}
