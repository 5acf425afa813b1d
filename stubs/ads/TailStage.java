// Stand-in for the media extractor's last audio stage (ExoPlayer-like), under the name the code uses.
package ads;

public final class TailStage implements AudioStage {
}
