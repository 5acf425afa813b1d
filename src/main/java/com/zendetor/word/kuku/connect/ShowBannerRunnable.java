package com.zendetor.word.kuku.connect;

import android.view.View;


/**
 * Shows the launcher's banner container; run on the UI thread.
 */
public class ShowBannerRunnable implements Runnable {

    public final AndroidLauncher launcher;

    public ShowBannerRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.adContainer.setVisibility(View.VISIBLE);
    }
}
