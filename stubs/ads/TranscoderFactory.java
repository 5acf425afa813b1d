// Stand-in for the media extractor's transcoder factory (ExoPlayer-like), under the name the code uses.
package ads;

public interface TranscoderFactory {
}
