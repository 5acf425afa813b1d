// Stand-in for the measurement SDK's upload settings, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class u_2 {
}
