// Stand-in for ExoPlayer-style seek map built from FLAC metadata, under the name the code uses.
package ads;

public final class MetadataSeekTable implements SeekTable {

    public MetadataSeekTable(StreamMetadata metadata, long firstFrameOffset) {
    }
}
