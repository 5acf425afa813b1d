// Stand-in for the measurement SDK's environment component, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.MeasurementCore;

public class k_2 {

    public k_2(MeasurementCore owner) {
    }

    public void C() {
    }
}
