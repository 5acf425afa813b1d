package app.config;

/** The colour theme the player picked (KEY_SELECTED_THEME), loaded by SaveData.load(). */
public final class ThemeSettings {
    /** "teal", "pink", "yellow", ... (keys of GameConfig.themeColors), or null before a choice. */
    public static String theme;

    private ThemeSettings() {
    }

    public static String getTheme() {
        return theme;
    }

    /** The theme the loading screen dresses itself in. */
    public static String select() {
        return theme;
    }
}
