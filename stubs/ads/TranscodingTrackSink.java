// Stand-in for the media extractor's transcoding track output (ExoPlayer-like).
package ads;

// Hands every call on to the track output it wraps.
public final class TranscodingTrackSink implements TrackSink {
    public final TrackSink output;

    public TranscodingTrackSink(TrackSink output, TranscoderFactory transcoderFactory) {
        this.output = output;
    }

    @Override
    public void format(TrackFormat format) {
        output.format(format);
    }

    @Override
    public void sampleData(ByteReader data, int length) {
        output.sampleData(data, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
