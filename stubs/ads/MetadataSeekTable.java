// Stand-in for ExoPlayer-style seek map built from FLAC metadata.
package ads;

public final class MetadataSeekTable implements SeekTable {

    public MetadataSeekTable(StreamMetadata metadata, long firstFrameOffset) {
    }
}
