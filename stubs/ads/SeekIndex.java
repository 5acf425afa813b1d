// Stand-in for the media extractor's seek map (ExoPlayer-like).
package ads;

public interface SeekIndex {
}
