// Stand-in for Play services' app set id store, under the name the code uses.
package w5;

import android.content.Context;
import android.content.SharedPreferences;

public class g_2 {
    // A stored id stays valid this long after its last use.
    public static final long LIFETIME_MS = 33696000000L;
    public final Context a;

    public g_2(Context context) {
        a = context;
    }

    public static SharedPreferences c(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    // Records that the id was used now.
    public static void d(Context context) {
        c(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
    }

    // The time up to which the stored id may be reused.
    public long b() {
        return c(a).getLong("app_set_id_last_used_time", -1L) + LIFETIME_MS;
    }
}
