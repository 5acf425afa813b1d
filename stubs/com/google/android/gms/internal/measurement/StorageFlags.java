// Stand-in for one of the measurement SDK's phenotype flag groups (key "measurement.storage").
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;


public final class StorageFlags {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<StorageFlags> instance = StorageFlags::new;

    public Object storageValue() {
        return FeatureFlags.state.get("measurement.storage", Boolean.FALSE);
    }
}
