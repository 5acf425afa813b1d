package e8;

import com.zendetor.word.kuku.connect.AndroidLauncher;
import com.google.android.gms.ads.AdListener;

/**
 * Listens to the launcher's banner ad.
 */
public class BannerAdListener extends AdListener {

    public BannerAdListener(AndroidLauncher launcher) {
    }
}
