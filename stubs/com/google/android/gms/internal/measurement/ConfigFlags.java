// Stand-in for one of the measurement SDK's phenotype flag groups (key "measurement.config").
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;


public final class ConfigFlags {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<ConfigFlags> instance = ConfigFlags::new;

    public Object configValue() {
        return FeatureFlags.state.get("measurement.config", Boolean.FALSE);
    }
}
