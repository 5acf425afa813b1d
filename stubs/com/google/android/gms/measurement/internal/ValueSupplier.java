// Stand-in for the measurement SDK's flag-value provider interface.
package com.google.android.gms.measurement.internal;

public interface ValueSupplier {

    Object get();
}
