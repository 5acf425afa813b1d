// Stand-in for the measurement SDK's initialization parameters, under the name the code uses.
package f6;

import android.os.Bundle;

public class b1_2 {
    public final Bundle z;

    public b1_2(Bundle consent) {
        z = consent;
    }
}
