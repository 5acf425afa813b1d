// Stand-in for one of the measurement SDK's phenotype flag groups (key "measurement.auth").
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;


public final class AuthFlags {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<AuthFlags> instance = AuthFlags::new;

    public Object authValue() {
        return FeatureFlags.state.get("measurement.auth", Boolean.FALSE);
    }
}
