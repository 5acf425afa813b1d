// Stand-in for the ads-internal logger, under the name the code uses.
package logging;

import android.util.Log;

public final class AfmaLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
