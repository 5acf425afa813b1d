// Stand-in for AndroidX ContextCompat (androidx.core).
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {

    /** Lock object of ContextCompat. */
    public static final Object sLock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The API 24 part of ContextCompat. */
    public static final class Api24Impl {
        /** A context whose storage is device-protected (readable before the user unlocks). */
        public static Context createDeviceProtectedStorageContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
