// Stand-in for ExoPlayer-style Timeline.Window.
package ads;

public final class TimelineWindow {

    public MediaItem mediaItem;
    /** Null when the window is not live. */
    public Object liveConfiguration;

    public boolean isLive() {
        return liveConfiguration != null;
    }
}
