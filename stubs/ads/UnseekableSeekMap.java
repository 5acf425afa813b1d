// Stand-in for the media player's unseekable seek map (ExoPlayer-like SeekMap.Unseekable): a duration and no seeking.
package ads;

public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
