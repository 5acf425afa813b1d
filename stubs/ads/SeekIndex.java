// Stand-in for the media extractor's seek map (ExoPlayer-like), under the name the code uses.
package ads;

public interface SeekIndex {
}
