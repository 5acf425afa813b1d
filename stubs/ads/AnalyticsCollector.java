// Stand-in for the media player's analytics collector (ExoPlayer-like DefaultAnalyticsCollector): event times by
// event id and the listener set the events go through. Both event-time methods give the current elapsed real time
// here.
package ads;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsCollector {
    public final Map<Integer, AnalyticsEventTime> eventTimes = new HashMap<>();
    public final PlayerListenerSet listeners = new PlayerListenerSet();

    public AnalyticsEventTime generatePlayingMediaPeriodEventTime() {
        return new AnalyticsEventTime(android.os.SystemClock.elapsedRealtime());
    }

    public AnalyticsEventTime generateReadingMediaPeriodEventTime() {
        return generatePlayingMediaPeriodEventTime();
    }
}
