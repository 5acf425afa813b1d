// Stand-in for the measurement SDK's app identity, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.MeasurementCore;

public class e3_2 extends c8.c_2 {
    public final String appId;
    public boolean w;
    public String H, K, gmpAppId;

    public e3_2(MeasurementCore owner, String appId) {
        super(owner);
        this.appId = appId;
    }

    public void A() {
    }

    public void C() {
    }

    public void z() {
    }

    public String D() {
        return appId;
    }

    public String E() {
        return gmpAppId;
    }

    // Resets what hangs on the app instance id.
    public void F() {
    }
}
