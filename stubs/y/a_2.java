// Stand-in for AndroidX ActivityCompat, under the name the code uses.
package y;

import android.app.Activity;

public final class a_2 {

    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
