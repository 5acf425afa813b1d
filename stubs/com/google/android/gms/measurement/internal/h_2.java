// Stand-in for the measurement SDK's upload helper, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class h_2 {

    public h_2(t_2 owner) {
    }
}
