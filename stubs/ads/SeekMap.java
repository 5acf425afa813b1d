// Stand-in for the media player's seek map (ExoPlayer-like SeekMap): duration and whether seeking is possible.
package ads;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
