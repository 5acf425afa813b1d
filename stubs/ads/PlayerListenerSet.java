// Stand-in for the media player's listener set (ExoPlayer-like ListenerSet): queued events move to the delivered list
// on flush.
package ads;

import java.util.ArrayList;
import java.util.List;

public class PlayerListenerSet {
    public final List<Object[]> queued = new ArrayList<>();
    public final List<Object[]> delivered = new ArrayList<>();

    public void queueEvent(int eventId, Object event) {
        queued.add(new Object[] {eventId, event});
    }

    public void flushEvents() {
        delivered.addAll(queued);
        queued.clear();
    }
}
