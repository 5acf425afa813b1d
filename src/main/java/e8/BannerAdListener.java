package e8;

import com.zendetor.word.kuku.connect.AndroidLauncher;

/**
 * Listens to the launcher's banner ad.
 */
public class BannerAdListener extends z3.c_2 {

    public BannerAdListener(AndroidLauncher launcher) {
    }
}
