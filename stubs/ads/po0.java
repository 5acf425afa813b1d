// Stand-in for the media player's listener set (queues events, then flushes them) (ExoPlayer-like), under the name the code uses.
package ads;

import java.util.ArrayList;
import java.util.List;

public class po0 {
    public final List<Object[]> queued = new ArrayList<>();
    public final List<Object[]> delivered = new ArrayList<>();

    public void c(int eventId, Object event) {
        queued.add(new Object[] {eventId, event});
    }

    public void b() {
        delivered.addAll(queued);
        queued.clear();
    }
}
