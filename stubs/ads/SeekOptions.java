// Stand-in for ExoPlayer-style SeekParameters.
package ads;

public interface SeekOptions {
}
