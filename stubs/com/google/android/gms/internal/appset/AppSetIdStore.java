// Stand-in for Play services' app set id store (play-services-appset): the id and its times in shared preferences.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    // A stored id stays valid this long after its last use.
    public static final long LIFETIME_MS = 33696000000L;
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    // Records that the id was used now.
    public static void updateLastUsedTime(Context context) {
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
    }

    // The time up to which the stored id may be reused.
    public long getExpiryTime() {
        return getPreferences(context).getLong("app_set_id_last_used_time", -1L) + LIFETIME_MS;
    }
}
