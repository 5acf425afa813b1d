// Stand-in for the ad SDK's device utilities, under the name the code uses.
package util;

import android.content.Context;

public final class DeviceUtils {
    public static boolean isEligible(Context context) {
        return false;
    }
}
