// Stand-in for a static phenotype flag read of the measurement SDK (plain: reads nothing).
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlagHook {
    public static void read() {
    }
}
