// Stand-in for ExoPlayer-style SeekMap.Unseekable, under the name the code uses.
package ads;

public final class UnseekableTable implements SeekTable {

    public UnseekableTable(long durationUs, long startPosition) {
    }
}
