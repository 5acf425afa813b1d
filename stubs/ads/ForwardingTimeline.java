// Stand-in for ExoPlayer-style ForwardingTimeline.
package ads;

/**
 * Forwards only getPeriod and getWindow, unlike ExoPlayer's ForwardingTimeline, which also
 * forwards counts and period indexes.
 */
public abstract class ForwardingTimeline extends Timeline {

    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
