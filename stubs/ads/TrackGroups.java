// Stand-in for ExoPlayer-style TrackGroupArray.
package ads;

public interface TrackGroups {
}
