// Stand-in for the measurement SDK's main object, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class j_2 {

    private final l6.k3_2 log = new l6.k3_2();

    /** The log. */
    public l6.k3_2 u() {
        return log;
    }

    public android.content.Context t;
    public String u;
    public final Config z = new Config(this);
    public l6.k_2 O;
    public l6.e3_2 P;
    public f_2 M;
    public q_2 N;
    public final Part E = new Part(), A = new Part();
    public int X;
    public final java.util.concurrent.atomic.AtomicInteger Y = new java.util.concurrent.atomic.AtomicInteger();
    public boolean Q;
    public long Z = System.currentTimeMillis();
    public final timing.TimeSource G = new timing.TimeSource();
    public boolean enabled = true, uploadPossible;
    private final Part worker = new Part(), reporter = new Part();
    private final Sessions sessions = new Sessions(this);
    private l6.w3_2 prefs;
    private n_2 properties;
    private v_2 utils;

    public Part t() {
        return worker;
    }

    public l6.w3_2 o() {
        if (prefs == null) {
            prefs = new l6.w3_2(this);
        }
        return prefs;
    }

    public l6.e3_2 l() {
        return P;
    }

    public n_2 q() {
        if (properties == null) {
            properties = new n_2(this);
        }
        return properties;
    }

    public v_2 A() {
        if (utils == null) {
            utils = new v_2(this);
        }
        return utils;
    }

    public Part m() {
        return reporter;
    }

    public q_2 y() {
        return N;
    }

    public Sessions z() {
        return sessions;
    }

    public boolean b() {
        return enabled;
    }

    public boolean d() {
        return uploadPossible;
    }

    /** A component with no work of its own: thread check y(), init D(), start a(). */
    public static class Part {
        public void y() {
        }

        public void D() {
        }

        public void a() {
        }
    }

    public static class Sessions extends c8.c_2 {
        public final Part y = new Part();

        public Sessions(j_2 owner) {
            super(owner);
        }
    }

    /** Settings: manifest values by key, flags at their defaults. */
    public static class Config extends c8.c_2 {
        public final java.util.Map<String, Boolean> manifest = new java.util.HashMap<>();

        public Config(j_2 owner) {
            super(owner);
        }

        public void G() {
        }

        public Boolean J(String key) {
            return manifest.get(key);
        }

        public boolean L(String appId, l6.a3_2 flag) {
            return Boolean.TRUE.equals(flag.defaultValue);
        }

        public boolean O() {
            return false;
        }

        public boolean Q() {
            return false;
        }

        public Object E(String appId, l6.a3_2 flag) {
            return flag.defaultValue;
        }
    }
}
