// Stand-in for the ad SDK's AdOverlayInfoParcel (what an ad overlay shows); only the overlay type is written to a
// parcel.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import ads.OverlayOpenedListener;
import ads.AdContentWebView;
import com.google.android.gms.ads.internal.client.AdClickListener;

public class AdOverlayInfoParcel implements Parcelable {
    // Overlay type; 4 opens the ad's click-through directly.
    public int overlayType;
    public AdLauncherIntentInfoParcel launchIntentInfo;
    public AdClickListener adClickListener;
    public Object adOverlayListener;
    public AdContentWebView adWebView;
    public Object launcherListener;
    public Version version;
    public OverlayOpenedListener overlayOpenedListener;

    // Client library information of the overlay.
    public static class Version {
        public boolean useClientJar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(overlayType);
    }
}
