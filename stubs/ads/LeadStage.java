// Stand-in for the media extractor's first audio stage (ExoPlayer-like), under the name the code uses.
package ads;

public final class LeadStage implements AudioStage {
}
