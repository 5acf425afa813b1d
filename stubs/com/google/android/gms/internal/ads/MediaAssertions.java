// Stand-in for the ExoPlayer Assertions (checkArgument/checkState) bundled with the ad SDK's media code.
package com.google.android.gms.internal.ads;

public final class MediaAssertions {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
