// Stand-in for the measurement SDK's upload queue, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.Uploader;

public class c5_2 {
    public c5_2(Uploader owner) {
    }

    public void A() {
    }
}
