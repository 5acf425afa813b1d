package app.game.ui;

import gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import app.config.ColorPalette;

public class GameSettings {

    /**
     * Shared static state: sound starts on, sharedScale starts at 0 and pendingAction at null
     * until assigned.
     */
    public static boolean soundEnabled = true;
    public static float sharedScale;
    public static Runnable pendingAction;

    /** Sounds off (KEY_MUTED); loaded by SaveData.load() and set by the options' sound toggle. */
    public static boolean muted;
    /** What SaveData.load() read the settings from. */
    public static Preferences savedData;

    /** Options rows beyond the title's: rate, contact, theme, sounds, and the consent row where required. */
    public static int extraRows(boolean consentRequired) {
        return consentRequired ? 4 : 3;
    }

    public static Color themeColorForLevel(int level) {
        return ColorPalette.forLevel(level);
    }
}
