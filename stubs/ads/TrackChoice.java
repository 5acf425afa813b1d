// Stand-in for ExoPlayer-style ExoTrackSelection, under the name the code uses.
package ads;

public interface TrackChoice {
}
