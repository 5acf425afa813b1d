// Stand-in for the measurement SDK's store client, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class f_2 {
    public f_2(j_2 owner) {
    }

    public void A() {
    }
}
