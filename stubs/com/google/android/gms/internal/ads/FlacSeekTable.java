// Stand-in for an ad SDK class the build merged into several roles: a FLAC-style seek table (sample numbers and byte
// offsets of the seek points, ascending), and elsewhere only a type.
package com.google.android.gms.internal.ads;

public class FlacSeekTable {

    /** Sample numbers (times) of the seek points, ascending. */
    public final long[] pointSampleNumbers;
    /** Byte offsets of the seek points. */
    public final long[] pointOffsets;

    public FlacSeekTable(long[] times, long[] offsets) {
        pointSampleNumbers = times;
        pointOffsets = offsets;
    }
}
