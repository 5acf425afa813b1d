// Stand-in for the not-null check of the ExoPlayer-style Assertions bundled with the ad SDK's media code (maybe the
// same class as MediaAssertions).
package com.google.android.gms.internal.ads;

public final class NotNullAssertions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
