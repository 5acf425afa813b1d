// Stand-in for Play services' instant-app check, under the name the code uses.
package l5;

import android.content.Context;

public final class c_2 {

    private c_2(Context context) {
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public boolean d() {
        return false;
    }
}
