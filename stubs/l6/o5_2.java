// Stand-in for the measurement SDK's upload state store, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.Uploader;

public class o5_2 {
    public o5_2(Uploader owner) {
    }

    public void A() {
    }

    public final w3_2.LongPref B = new w3_2.LongPref();
}
