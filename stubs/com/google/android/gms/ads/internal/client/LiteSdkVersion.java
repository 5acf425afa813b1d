// Stand-in for the ad SDK's lite SDK version.
package com.google.android.gms.ads.internal.client;

public final class LiteSdkVersion {
    public final int version;

    public LiteSdkVersion(int version) {
        this.version = version;
    }
}
