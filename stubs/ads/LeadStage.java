// Stand-in for the media extractor's first audio stage (ExoPlayer-like).
package ads;

public final class LeadStage implements AudioStage {
}
