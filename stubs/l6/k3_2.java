// Stand-in for the measurement SDK's log (its channels by level), under a name of this project.
package l6;

import android.util.Log;

public final class k3_2 {

    /** Errors. */
    public final i3_2 A = new i3_2(Log.ERROR);
    /** Warnings. */
    public final i3_2 B = new i3_2(Log.WARN);
    public final i3_2 D = new i3_2(Log.WARN);
    public final i3_2 F = new i3_2(Log.DEBUG);
    public final i3_2 G = new i3_2(Log.INFO);
    public final i3_2 H = new i3_2(Log.DEBUG);
    public final i3_2 I = new i3_2(Log.VERBOSE);
}
