// Stand-in for the measurement SDK's environment component, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.j_2;

public class k_2 {

    public k_2(j_2 owner) {
    }

    public void C() {
    }
}
