// Stand-in for the measurement SDK's preferences store, under the name the code uses.
package l6;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.MeasurementCore;

public class w3_2 {
    public final SharedPreferences x;
    public final LongPref z = new LongPref(), J = new LongPref(), lastActivity = new LongPref();
    public final StringPref A = new StringPref(), O = new StringPref(), P = new StringPref();
    public final BooleanPref H = new BooleanPref();
    public final BundlePref R = new BundlePref();
    public g_2 consent = g_2.b;

    public w3_2(MeasurementCore owner) {
        x = owner.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public static final class LongPref {
        public long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String value;

        public String a() {
            return value;
        }

        public void b(String value) {
            this.value = value;
        }
    }

    public static final class BooleanPref {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    public static final class BundlePref {
        public Bundle value = new Bundle();

        public Bundle a() {
            return value;
        }
    }

    public void y() {
    }

    public SharedPreferences F() {
        return x;
    }

    public g_2 G() {
        return consent;
    }

    // Whether consent from this source may replace the stored one.
    public boolean L(int source) {
        return source <= x.getInt("consent_source", 100);
    }

    // Whether the session has timed out at this time.
    public boolean K(long now) {
        return now - lastActivity.a() > 1800000L;
    }

    public Boolean H() {
        return x.contains("measurement_enabled") ? x.getBoolean("measurement_enabled", true) : null;
    }

    public void I(Boolean enabled) {
        x.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void J(boolean deferred) {
        x.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
