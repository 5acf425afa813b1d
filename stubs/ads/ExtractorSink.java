// Stand-in for the media extractor's extractor output (ExoPlayer-like).
package ads;

public interface ExtractorSink {
    TrackSink track(int id, int type);

    void seekMap(SeekIndex seekIndex);

    void endTracks();
}
