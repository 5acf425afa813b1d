// Stand-in for the measurement SDK's phenotype flag registry (the process's flag values).
package com.google.android.gms.internal.measurement;

public final class FeatureFlags {

    /** The process's flag values. */
    public static final FlagState state = new FlagState();
}
