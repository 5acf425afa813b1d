// Stand-in for AndroidX ActivityCompat (androidx.core).
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Skips AndroidX's checks and fallbacks.
        activity.requestPermissions(permissions, requestCode);
    }
}
