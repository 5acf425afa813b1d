// Stand-in for the measurement SDK's initialization settings, under the name the code uses.
package com.google.android.gms.measurement.internal;

public class l_2 {
    public final String f;
    public final f6.b1_2 g;

    public l_2(String appId, f6.b1_2 initParams) {
        f = appId;
        g = initParams;
    }
}
