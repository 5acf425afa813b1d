// Stand-in for ExoPlayer-style SeekMap.
package ads;

public interface SeekTable {
}
