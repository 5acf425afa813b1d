// Stand-in for ExoPlayer-style FLAC stream metadata.
package ads;

public class StreamMetadata implements FormatInfo {
}
