// Stand-in for an ads-internal class under the name the code uses; in its seek-index role a FLAC-style seek table.
package com.google.android.gms.internal.ads;

public class m3_2 {

    /** Sample numbers (times) of the seek points, ascending. */
    public final long[] u;
    /** Byte offsets of the seek points. */
    public final long[] v;

    public m3_2(long[] times, long[] offsets) {
        u = times;
        v = offsets;
    }
}
