// Stand-in for the measurement SDK's uploader, under the name the code uses.
package com.google.android.gms.measurement.internal;

import timing.TimeSource;

public class t_2 {
    public final i_2 t = new i_2();
    public final a_2 config = new a_2();
    public final j_2.Part worker = new j_2.Part();
    public final l6.k3_2 log = new l6.k3_2();
    public final TimeSource clock = new TimeSource();
    public h_2 D;
    public d_2 v;
    public l6.o5_2 B;
    public l6.b_2 y;
    public l6.c5_2 A;
    public l6.v5_2 x;
    public l6.q3_2 w;
    public int J, K;
    public boolean F;

    public j_2.Part t() {
        return worker;
    }

    public a_2 L() {
        return config;
    }

    public l6.k3_2 u() {
        return log;
    }

    public TimeSource v() {
        return clock;
    }

    public static void J(d_2 store) {
        if (store == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void E() {
    }
}
