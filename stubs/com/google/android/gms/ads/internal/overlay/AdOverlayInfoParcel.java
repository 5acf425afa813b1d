// Stand-in for the ad SDK's AdOverlayInfoParcel (what an ad overlay shows), under the name the code uses.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import ads.qe0;
import ads.y20;

public class AdOverlayInfoParcel implements Parcelable {
    // Overlay type; 4 opens the ad's click-through directly.
    public int D;
    public i4.h_2 t;
    public g4.a_2 u;
    public Object v;
    public y20 w;
    public Object B;
    public Version F;
    public qe0 N;

    // Client library information of the overlay.
    public static class Version {
        public boolean w;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(D);
    }
}
