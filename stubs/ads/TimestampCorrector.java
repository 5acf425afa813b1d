// Stand-in for the media extractor's timestamp adjuster (ExoPlayer-like).
package ads;

/**
 * Unlike ExoPlayer's adjuster, nothing here adjusts timestamps or sets these fields.
 */
public class TimestampCorrector {
    public long firstTimestampUs = -9223372036854775807L;
    public long lastTimestampUs = -9223372036854775807L;
    public long offsetUs = -9223372036854775807L;

    public synchronized long getFirstTimestampUs() {
        return firstTimestampUs;
    }

    public synchronized long getTimestampOffsetUs() {
        return offsetUs;
    }
}
