// Stand-in for the media player's analytics collector (ExoPlayer-like), under the name the code uses.
package ads;

import java.util.HashMap;
import java.util.Map;

public class o02 {
    public final Map<Integer, i02> x = new HashMap<>();
    public final po0 y = new po0();

    public i02 n() {
        return new i02(android.os.SystemClock.elapsedRealtime());
    }

    public i02 o() {
        return n();
    }
}
