// Stand-in for the measurement SDK's service client, under the name the code uses.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class q_2 {
    public int initialized, resets;
    public final List<Object> sent = new ArrayList<>();

    public q_2(j_2 owner) {
    }

    public void A() {
        initialized++;
    }

    public void O() {
        resets++;
    }

    public void P() {
        resets++;
    }

    public void y() {
    }

    public void z() {
    }

    public l6.g6_2 H(boolean forced) {
        return new l6.g6_2(forced);
    }

    public void K(Runnable task) {
        sent.add(task);
    }

    public void Q(AtomicReference reference) {
        sent.add(reference);
    }

    public void D(l6.c_2 property) {
        sent.add(property);
    }
}
