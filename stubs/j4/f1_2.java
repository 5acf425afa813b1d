// Stand-in for the ad SDK's activity starter, under the name the code uses.
package j4;

import android.content.Context;
import android.content.Intent;

public class f1_2 {
    public static void r(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
