// Stand-in for an ads SDK internal helper the game borrows: a map-range lerp and the network check.
package com.google.android.gms.internal.ads;

public class g5_2 {
    public static final Network a = new Network();

    /** Maps value from [inMin, inMax] onto [outMin, outMax]. */
    public static float a(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) / (inMax - inMin) * (outMax - outMin);
    }

    public static class Network {
        /** True when some network interface other than loopback is up. */
        public boolean a() {
            try {
                java.util.Enumeration<java.net.NetworkInterface> all = java.net.NetworkInterface.getNetworkInterfaces();
                while (all != null && all.hasMoreElements()) {
                    java.net.NetworkInterface n = all.nextElement();
                    if (n.isUp() && !n.isLoopback()) {
                        return true;
                    }
                }
            } catch (java.net.SocketException e) {
                return false;
            }
            return false;
        }
    }
}
