// Stand-in for ExoPlayer-style seek map built from FLAC metadata, under the name the code uses.
package ads;

public final class MetadataSeekTable implements SeekTable {

    public final StreamMetadata metadata;
    /** Position of the first frame. */
    public final long firstFrameOffset;

    public MetadataSeekTable(StreamMetadata metadata, long firstFrameOffset) {
        this.metadata = metadata;
        this.firstFrameOffset = firstFrameOffset;
    }
}
