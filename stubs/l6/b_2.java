// Stand-in for the measurement SDK's upload data store, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.Uploader;

public class b_2 {
    public b_2(Uploader owner) {
    }

    public void A() {
    }
}
