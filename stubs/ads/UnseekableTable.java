// Stand-in for ExoPlayer-style SeekMap.Unseekable, under the name the code uses.
package ads;

public final class UnseekableTable implements SeekTable {
    public final long durationUs;
    public final long startPosition;

    public UnseekableTable(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
