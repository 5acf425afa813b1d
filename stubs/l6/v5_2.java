// Stand-in for the measurement SDK's upload worker, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.Uploader;

public class v5_2 {
    public v5_2(Uploader owner) {
    }

    public void A() {
    }
}
