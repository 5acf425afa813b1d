package ads;

import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;
import java.util.Map;

import app.data.SaveData;
import locale.LocaleStyle;

/** The UI strings of the chosen language (data/<lang>/strings) and the language itself. */
public final class LocalizedStrings {
    /** The chosen language; set by WordGameScreen.setLanguage. */
    public static LocaleStyle current;
    /** The strings bundle, as loaded by setLanguage. */
    public static I18NBundle strings;
    /** The strings bundle, as loaded by the loading screen. */
    public static I18NBundle bundle;
    /** Languages whose words can be looked up in the dictionary, by language code. */
    public static final Map<String, String> translations = new HashMap<>();

    static {
        translations.put("en", "en");
    }

    private static I18NBundle bundle() {
        return strings != null ? strings : bundle;
    }

    public static String get(String key) {
        return bundle().get(key);
    }

    public static String format(String key, Object... args) {
        return bundle().format(key, args);
    }

    /** The language saved by an earlier choice, or null on the first run. */
    public static String getLanguage() {
        return SaveData.prefs().getString("KEY_SELECTED_LANGUAGE", null);
    }
}
