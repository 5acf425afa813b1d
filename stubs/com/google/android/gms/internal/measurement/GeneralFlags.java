// Stand-in for the measurement SDK's main phenotype flag group (two limits and three switches).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;


public final class GeneralFlags {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<GeneralFlags> instance = GeneralFlags::new;

    public long limit() {
        return (Long) FeatureFlags.state.get("measurement.limit", 100L);
    }

    public long secondaryLimit() {
        return (Long) FeatureFlags.state.get("measurement.secondary_limit", 25L);
    }

    public Object primaryValue() {
        return FeatureFlags.state.get("measurement.primary", Boolean.TRUE);
    }

    public Object secondaryValue() {
        return FeatureFlags.state.get("measurement.secondary", Boolean.FALSE);
    }

    public Object tertiaryValue() {
        return FeatureFlags.state.get("measurement.tertiary", Boolean.FALSE);
    }
}
