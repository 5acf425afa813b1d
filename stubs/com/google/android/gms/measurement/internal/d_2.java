// Stand-in for the measurement SDK's upload database, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class d_2 {
    public d_2(t_2 owner) {
    }

    public void A() {
    }

    public void i0() {
    }
}
