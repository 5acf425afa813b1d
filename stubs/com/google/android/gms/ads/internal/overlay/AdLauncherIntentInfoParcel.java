// Stand-in for the ad SDK's AdLauncherIntentInfoParcel (launch-intent info of an ad click).
package com.google.android.gms.ads.internal.overlay;

public class AdLauncherIntentInfoParcel {
    public boolean startFromAdActivity;
    public Object launchListener;
}
