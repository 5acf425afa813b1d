// Stand-in for ExoPlayer-style SeekMap, under the name the code uses.
package ads;

public interface SeekTable {
}
