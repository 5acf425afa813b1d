// Stand-in for LibGDX's Preferences (the members the game uses). Implemented over SharedPreferences by
// AndroidPreferences.
package gdx;

public interface Preferences {
    Preferences putBoolean(String key, boolean value);

    Preferences putInteger(String key, int value);

    Preferences putLong(String key, long value);

    Preferences putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    int getInteger(String key, int defValue);

    String getString(String key, String defValue);

    void remove(String key);

    void flush();

}
