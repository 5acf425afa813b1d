// Stand-in for the media extractor's track output (ExoPlayer-like).
package ads;

public interface TrackSink {
    void format(TrackFormat format);

    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
