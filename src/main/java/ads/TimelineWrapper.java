package ads;

public final class TimelineWrapper extends ForwardingTimeline {
    // Selects which of the two overrides below is active.
    public final int mode;
    public final Object payload;
    public TimelineWrapper(Timeline timeline) {
        super(timeline);
        mode = 0;
        // Mode 0 keeps one TimelineWindow as a scratch window, which getPeriod reuses on every
        // call.
        payload = new TimelineWindow();
    }
    public TimelineWrapper(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        mode = 1;
        payload = mediaItem;
    }
    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        switch (this.mode) {
            case 0: {
                TimelinePeriod p = timeline.getPeriod(periodIndex, period, setIds);
                TimelineWindow w = (TimelineWindow) payload;
                // Mode 0 asks the wrapped timeline for the period's window. When its isLive() is
                // false, only p.isPlaceholder is set.
                if (timeline.getWindow(p.windowIndex, w, 0L).isLive()) {
                    // Re-applies the caller's period fields with AdPlaybackState.NONE and a final
                    // true.
                    p.set(period.id, period.uid, period.windowIndex, period.durationUs, AdPlaybackState.NONE, true);
                } else {
                    p.isPlaceholder = true;
                }
                return p;
            }
            default: {
                // Any mode other than 0 falls back to ForwardingTimeline.
                return super.getPeriod(periodIndex, period, setIds);
            }
        }
    }
    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long ignored) {
        switch (mode) {
            case 1: {
                timeline.getWindow(windowIndex, window, ignored);
                LocalConfiguration itemProperties = (window.mediaItem = (MediaItem) payload).localConfiguration;
                return window;
            }
            default: {
                return super.getWindow(windowIndex, window, ignored);
            }
        }
    }
}
