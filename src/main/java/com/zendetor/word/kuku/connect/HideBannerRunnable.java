package com.zendetor.word.kuku.connect;

import android.view.View;


/**
 * Hides the launcher's banner container; run on the UI thread. Its room stays reserved, so the game
 * view keeps one size and the level's top bar stays on screen when the banner shows.
 */
public class HideBannerRunnable implements Runnable {

    public final AndroidLauncher launcher;

    public HideBannerRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.adContainer.setVisibility(View.INVISIBLE);
    }
}
