// Stand-in for the consent SDK's emulator check.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class EmulatorCheck {

    /** True on an emulator image, told by the build fingerprint, model or product. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.PRODUCT.startsWith("sdk");
    }
}
