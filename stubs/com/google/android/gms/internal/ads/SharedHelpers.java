// Stand-in for a small ad SDK helper class the game borrows: a linear map from one range onto another, and a network
// check (whether the app's ConnectivityManager has an active network).
package com.google.android.gms.internal.ads;

import gdx.Gdx;

public class SharedHelpers {
    public static final Network network = new Network();

    /** Maps value from [inMin, inMax] onto [outMin, outMax]. */
    public static float mapRange(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }

    public static class Network {
        /** True when the app's ConnectivityManager has an active network. */
        public boolean isConnected() {
            return ((android.content.Context) Gdx.app).getSystemService(android.net.ConnectivityManager.class).getActiveNetwork() != null;
        }
    }
}
