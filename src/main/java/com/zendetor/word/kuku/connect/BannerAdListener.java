package com.zendetor.word.kuku.connect;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the launcher's banner ad.
 */
public class BannerAdListener extends AdListener {

    public BannerAdListener(AndroidLauncher launcher) {
    }
}
