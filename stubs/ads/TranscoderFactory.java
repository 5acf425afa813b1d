// Stand-in for the media extractor's transcoder factory (ExoPlayer-like).
package ads;

public interface TranscoderFactory {
}
