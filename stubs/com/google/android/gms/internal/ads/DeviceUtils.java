// Stand-in for the ad SDK's device utilities.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class DeviceUtils {
    public static boolean isEligible(Context context) {
        return false;
    }
}
