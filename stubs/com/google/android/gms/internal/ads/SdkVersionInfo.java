// Stand-in for the ad SDK's version info parcel (build and client versions; the client-jar and eligibility flags are
// not kept).
package com.google.android.gms.internal.ads;

public final class SdkVersionInfo {
    public final int buildVersion, clientVersion;

    public SdkVersionInfo(int buildVersion, int clientVersion, boolean isClient, boolean eligible) {
        this.buildVersion = buildVersion;
        this.clientVersion = clientVersion;
    }

    public static SdkVersionInfo getDefault() {
        return new SdkVersionInfo(242402000, 242402000, true, false);
    }
}
