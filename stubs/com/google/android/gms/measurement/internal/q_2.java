// Stand-in for the measurement SDK's service client, under the name the code uses.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public class q_2 {
    public q_2(j_2 owner) {
    }

    public void A() {
    }

    public void O() {
    }

    public void P() {
    }

    public void y() {
    }

    public void z() {
    }

    public l6.g6_2 H(boolean forced) {
        return new l6.g6_2(forced);
    }

    public void K(Runnable task) {
    }

    public void Q(AtomicReference reference) {
    }

    public void D(l6.c_2 property) {
    }
}
