// Stand-in for ExoPlayer-style SeekParameters, under the name the code uses.
package ads;

public interface SeekOptions {
}
