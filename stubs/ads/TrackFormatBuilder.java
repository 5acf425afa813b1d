// Stand-in for the media extractor's track format builder (ExoPlayer-like).
package ads;

public final class TrackFormatBuilder {
    public String type;
    public long offsetUs = Long.MAX_VALUE;

    public TrackFormatBuilder() {
    }

    public TrackFormatBuilder(TrackFormat format) {
        type = format.type;
        offsetUs = format.offsetUs;
    }

    public TrackFormatBuilder setType(String type) {
        this.type = type;
        return this;
    }
}
