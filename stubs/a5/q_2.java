// Stand-in for Play services' tagged logger (play-services-basement), under the name the code uses.
package a5;

import android.util.Log;

public final class q_2 {

    private final String tag;

    public q_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        Log.d(tag, message);
    }
}
