// Stand-in for the media extractor's last audio stage (ExoPlayer-like).
package ads;

public final class TailStage implements AudioStage {
}
