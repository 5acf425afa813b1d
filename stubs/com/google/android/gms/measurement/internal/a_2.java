// Stand-in for the measurement SDK's upload configuration, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class a_2 {
    public i_2 x;
}
