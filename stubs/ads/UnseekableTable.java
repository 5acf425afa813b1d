// Stand-in for ExoPlayer-style SeekMap.Unseekable.
package ads;

public final class UnseekableTable implements SeekTable {

    public UnseekableTable(long durationUs, long startPosition) {
    }
}
