// Stand-in for the ad SDK's ad error parcel (what a failed-to-load listener receives); the code is not kept.
package com.google.android.gms.ads.internal.client;

public class AdErrorParcel {
    public AdErrorParcel(int code) {
    }
}
