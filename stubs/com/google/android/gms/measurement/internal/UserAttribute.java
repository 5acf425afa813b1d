// Stand-in for the measurement SDK's user attribute as the service builds it (name, time, value, origin; nothing is
// kept).
package com.google.android.gms.measurement.internal;

public final class UserAttribute {
    public UserAttribute(String name, long timestamp, Object value, String origin) {
    }
}
