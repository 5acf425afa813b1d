// Stand-in for Play services' DefaultClock (the system wall clock), which the ad SDK and measurement read; here a
// plain class that tests may subclass.
package com.google.android.gms.common.util;

public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
