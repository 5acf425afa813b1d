// Stand-in for the media extractor's section payload reader (ExoPlayer-like), under the name the code uses.
package ads;

public interface SectionReader {
    void init(TimestampCorrector corrector, ExtractorSink output, TrackIdSource idSource);

    void consume(ByteReader data);
}
