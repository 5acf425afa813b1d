// Stand-in for the media player's progressive media period (ExoPlayer-like ProgressiveMediaPeriod): the seek-map
// state its set-seek-map task writes, and a listener that keeps the refreshed duration.
package ads;

public class ProgressiveMediaPeriod {
    public SeekMap seekMap;
    public Object icyHeaders;
    public long durationUs;
    public boolean isLengthKnown, isLive, prepared;
    public int dataType;
    public final Listener listener = new Listener();

    public static class Listener {
        public long durationUs;

        public void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live) {
            this.durationUs = durationUs;
        }
    }

    public void maybeFinishPrepare() {
    }
}
