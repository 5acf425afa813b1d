// Stand-in for the ad SDK's cancelled-future state, under the name the code uses.
package com.google.android.gms.internal.ads;

public final class v5_2 {

    public v5_2(boolean interrupted) {
    }
}
