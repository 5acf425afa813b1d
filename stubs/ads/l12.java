// Stand-in for the media player's player event dispatcher (ExoPlayer-like), under the name the code uses.
package ads;

import android.os.Handler;

public class l12 {
    public final Handler a;
    public final Object b;

    public l12(Handler handler, Object player) {
        a = handler;
        b = player;
    }
}
