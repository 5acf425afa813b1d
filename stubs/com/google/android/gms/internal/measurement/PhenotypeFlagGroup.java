// Stand-in for one of the measurement SDK's phenotype flag groups (its instance and the flag view it supplies; here
// the view is the group itself).
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagGroup {
    public static final PhenotypeFlagGroup INSTANCE = new PhenotypeFlagGroup();

    public PhenotypeFlagGroup get() {
        return this;
    }
}
