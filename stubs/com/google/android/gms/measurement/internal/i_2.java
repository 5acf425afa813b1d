// Stand-in for the measurement SDK's upload metadata, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class i_2 {
}
