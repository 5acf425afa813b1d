// Stand-in for Google Mobile Ads' InterstitialAd: a loaded full-screen ad; showing it closes it at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    public void show(Activity activity) {
    }
}
