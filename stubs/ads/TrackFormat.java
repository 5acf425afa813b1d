// Stand-in for the media extractor's track format (ExoPlayer-like).
package ads;

public final class TrackFormat {
    public final String type;
    public final long offsetUs;

    public TrackFormat(TrackFormatBuilder builder) {
        type = builder.type;
        offsetUs = builder.offsetUs;
    }
}
