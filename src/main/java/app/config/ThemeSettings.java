package app.config;

import app.data.SaveData;

/** The colour theme the player picked (KEY_SELECTED_THEME), loaded by SaveData.load(). */
public final class ThemeSettings {
    /** "teal", "pink", "yellow", ... (keys of GameConfig.themeColors), or null before a choice. */
    public static String theme;

    public static String getTheme() {
        return theme;
    }

    /** The theme the loading screen dresses itself in: the saved one, else "" (no theme). */
    public static String select() {
        if (theme == null) {
            theme = SaveData.prefs().getString("KEY_SELECTED_THEME", null);
        }
        return theme == null ? "" : theme;
    }
}
