// Stand-in for the media extractor's audio processing stage (ExoPlayer-like), under the name the code uses.
package ads;

public interface AudioStage {
}
