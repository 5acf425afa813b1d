// Stand-in for LibGDX's AndroidPreferences: Preferences over one SharedPreferences file. Puts go to an editor that
// flush() commits.
package gdx.backends.android;

import android.content.SharedPreferences;
import gdx.Preferences;

/**
 * Puts and removals go to one shared editor and reach sharedPrefs only on flush(), through
 * commit(); the getters read sharedPrefs, so they miss puts that are not yet flushed.
 */
public class AndroidPreferences implements Preferences {
    public final SharedPreferences sharedPrefs;
    public SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences) {
        this.sharedPrefs = preferences;
    }

    /** Opens the editor if none is open. */
    public void edit() {
        if (editor == null) editor = sharedPrefs.edit();
    }

    @Override
    public Preferences putBoolean(String key, boolean value) {
        edit();
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public Preferences putInteger(String key, int value) {
        edit();
        editor.putInt(key, value);
        return this;
    }

    @Override
    public Preferences putLong(String key, long value) {
        edit();
        editor.putLong(key, value);
        return this;
    }

    @Override
    public Preferences putString(String key, String value) {
        edit();
        editor.putString(key, value);
        return this;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPrefs.getBoolean(key, defValue);
    }

    @Override
    public int getInteger(String key, int defValue) {
        return sharedPrefs.getInt(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return sharedPrefs.getString(key, defValue);
    }

    @Override
    public void remove(String key) {
        edit();
        editor.remove(key);
    }

    @Override
    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
