package locale;

/** One language the game offers: its code and the number of its last level. */
public class LocaleStyle {
    /** Set from the key of GameConfig.localeStyles when the language is chosen. */
    public String code;
    public final int lastLevel;

    public LocaleStyle(int lastLevel) {
        this.lastLevel = lastLevel;
    }
}
