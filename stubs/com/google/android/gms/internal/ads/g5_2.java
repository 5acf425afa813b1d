// Stand-in for an ads SDK internal helper the game borrows: a map-range lerp and the network check.
package com.google.android.gms.internal.ads;

import gdx.Gdx;

public class g5_2 {
    public static final Network a = new Network();

    /** Maps value from [inMin, inMax] onto [outMin, outMax]. */
    public static float a(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }

    public static class Network {
        /** True when the app's ConnectivityManager has an active network. */
        public boolean a() {
            return ((android.content.Context) Gdx.app).getSystemService(android.net.ConnectivityManager.class).getActiveNetwork() != null;
        }
    }
}
