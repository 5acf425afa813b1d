// Stand-in for the measurement SDK's upload network helper, under the name the code uses.
package l6;

import com.google.android.gms.measurement.internal.Uploader;

public class q3_2 {

    public q3_2(Uploader owner) {
    }
}
