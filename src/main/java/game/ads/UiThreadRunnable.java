package game.ads;

import com.zendetor.word.kuku.connect.AndroidLauncher;
import gdx.Gdx;

/**
 * Runs on the activity's UI thread: shows the interstitial (the ad stand-in closes it at once),
 * then hands the after-ad callback back to the game thread.
 */
public class UiThreadRunnable implements Runnable {
    public final AndroidLauncher activity;
    public final Runnable afterAd;

    public UiThreadRunnable(AndroidLauncher activity, Runnable afterAd) {
        this.activity = activity;
        this.afterAd = afterAd;
    }

    @Override
    public void run() {
        activity.interstitialAd.show(activity);
        Gdx.app.postRunnable(afterAd);
    }
}
