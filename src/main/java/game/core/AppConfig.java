package game.core;

import android.content.Context;

/**
 * Start-up settings the launcher hands to the game: the Android context the game runs in.
 */
public class AppConfig {

    public Context context;

    public AppConfig() {
    }

    public AppConfig(Context context) {
        this.context = context;
    }
}
