// Stand-in for the media extractor's section payload reader (ExoPlayer-like).
package ads;

public interface SectionReader {
    void init(TimestampCorrector corrector, ExtractorSink output, TrackIdSource idSource);

    void consume(ByteReader data);
}
