// Stand-in for the measurement SDK's two-key string lookup.
package com.google.android.gms.measurement.internal;

public interface StringResolver {

    String resolve(String first, String second);
}
