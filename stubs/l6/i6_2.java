// Stand-in for the measurement SDK's session tracker, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.MeasurementCore;

public class i6_2 {
    public final MeasurementCore a;
    public boolean started, expired;

    public i6_2(MeasurementCore owner) {
        a = owner;
    }

    public boolean b() {
        return started;
    }

    public boolean c() {
        return expired;
    }
}
