// Stand-in for LibGDX's AndroidPreferences, under the name the game uses (also reached as
// app.platform.SettingsStore): Preferences over one SharedPreferences file. Puts go to an editor that
// flush() commits.
package i2;

import android.content.SharedPreferences;

public class o_2 implements d2.k_2 {
    public final SharedPreferences a;
    public SharedPreferences.Editor b;

    public o_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** edit: opens the editor if none is open. */
    public void a() {
        if (b == null) b = a.edit();
    }

    @Override
    public d2.k_2 f(String key, boolean value) {
        a();
        b.putBoolean(key, value);
        return this;
    }

    @Override
    public d2.k_2 g(String key, int value) {
        a();
        b.putInt(key, value);
        return this;
    }

    @Override
    public d2.k_2 putLong(String key, long value) {
        a();
        b.putLong(key, value);
        return this;
    }

    @Override
    public d2.k_2 putString(String key, String value) {
        a();
        b.putString(key, value);
        return this;
    }

    @Override
    public boolean c(String key, boolean defValue) {
        return a.getBoolean(key, defValue);
    }

    @Override
    public int d(String key, int defValue) {
        return a.getInt(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return a.getString(key, defValue);
    }

    @Override
    public void i(String key) {
        a();
        b.remove(key);
    }

    /** edit, as the game's SettingsStore alias calls it. */
    public void edit() {
        a();
    }

    /** flush, as the game's storage.Editor alias calls it. */
    public void apply() {
        b();
    }

    @Override
    public void b() {
        if (b != null) {
            b.commit();
            b = null;
        }
    }
}
