// Stand-in for an ExoPlayer-style stream format description.
package ads;

public interface FormatInfo {
}
