// Stand-in for ExoPlayer-style Timeline.Period.
package ads;

public final class TimelinePeriod {

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public boolean isPlaceholder;
    public AdPlaybackState adPlaybackState;

    /**
     * Unlike ExoPlayer, takes no position in window.
     */
    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, AdPlaybackState adState, boolean placeholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        adPlaybackState = adState;
        isPlaceholder = placeholder;
        return this;
    }
}
