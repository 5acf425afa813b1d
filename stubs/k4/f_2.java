// Stand-in for Google Mobile Ads' main-thread handler holder, under the name the code uses.
package k4;

import android.os.Handler;
import android.os.Looper;

public final class f_2 {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
