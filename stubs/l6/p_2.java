// Stand-in for the measurement SDK's event, under the name the code uses.
package l6;

import android.os.Bundle;

public final class p_2 {
    public p_2(String name, Bundle params, String origin, long timestamp) {
    }
}
