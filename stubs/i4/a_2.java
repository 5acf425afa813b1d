// Stand-in for the ad SDK's click-through launcher; it opens nothing here, under the name the code uses.
package i4;

import android.content.Context;

public class a_2 {
    public static boolean b(Context context, h_2 info, Object listener, Object launchListener) {
        return false;
    }
}
