// Stand-in for the media extractor's audio processing stage (ExoPlayer-like).
package ads;

public interface AudioStage {
}
