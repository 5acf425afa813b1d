// Stand-in for ExoPlayer-style ExoTrackSelection.
package ads;

public interface TrackChoice {
}
