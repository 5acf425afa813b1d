// Stand-in for the media player's analytics event time (ExoPlayer-like AnalyticsListener.EventTime); it keeps
// nothing.
package ads;

public final class AnalyticsEventTime {

    public AnalyticsEventTime(long realtimeMs) {
    }
}
