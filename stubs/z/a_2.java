// Stand-in for AndroidX ContextCompat, under the name the code uses.
package z;

import android.content.Context;

public final class a_2 {

    /** Lock object of ContextCompat. */
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The API 24 part of ContextCompat. */
    public static final class d_2 {
        /** A context whose storage is device-protected (readable before the user unlocks). */
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
