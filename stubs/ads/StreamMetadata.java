// Stand-in for ExoPlayer-style FLAC stream metadata, under the name the code uses.
package ads;

public class StreamMetadata implements FormatInfo {
}
