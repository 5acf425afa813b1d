// Stand-in for ExoPlayer-style Timeline.
package ads;

public abstract class Timeline {

    /** Fills period with the period at periodIndex and returns it. */
    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    /** Fills window with the window at windowIndex and returns it. */
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);
}
