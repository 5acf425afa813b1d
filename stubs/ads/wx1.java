// Stand-in for the media player's decoder counters (ExoPlayer-like), under the name the code uses.
package ads;

public class wx1 {
}
