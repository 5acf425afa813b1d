// Stand-in for LibGDX's Preferences, under the name the game uses (also reached as app.input.PrefsHandle
// and com.badlogic.gdx.Preferences). Implemented over SharedPreferences by i2.o_2.
package d2;

public interface k_2 {
    /** putBoolean */
    k_2 f(String key, boolean value);

    /** putInteger */
    k_2 g(String key, int value);

    k_2 putLong(String key, long value);

    k_2 putString(String key, String value);

    /** getBoolean */
    boolean c(String key, boolean defValue);

    /** getInteger */
    int d(String key, int defValue);

    String getString(String key, String defValue);

    /** remove */
    void i(String key);

    /** flush */
    void b();

    default k_2 putBoolean(String key, boolean value) {
        return f(key, value);
    }

    default k_2 putInt(String key, int value) {
        return g(key, value);
    }

    default void remove(String key) {
        i(key);
    }

    default void flush() {
        b();
    }
}
