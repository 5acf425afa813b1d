// Stand-in for the measurement SDK's user properties and consent, under the name the code uses.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public class n_2 extends c8.c_2 {
    public final AtomicReference<String> B = new AtomicReference<>();
    public final l6.i6_2 I;
    public l6.g_2 consent;
    public int consentSource;
    public Boolean enabled;

    public n_2(j_2 owner) {
        super(owner);
        I = new l6.i6_2(owner);
    }

    public void y() {
    }

    public void z() {
    }

    public void O(l6.g_2 consent, int source, long timestamp) {
        this.consent = consent;
        consentSource = source;
    }

    public void Q(l6.g_2 consent) {
    }

    public void U(Boolean enabled, boolean persist) {
        this.enabled = enabled;
    }

    public void Z() {
    }
}
