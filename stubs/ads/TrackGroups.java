// Stand-in for ExoPlayer-style TrackGroupArray, under the name the code uses.
package ads;

public interface TrackGroups {
}
