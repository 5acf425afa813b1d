// Stand-in for an ExoPlayer-style stream format description, under the name the code uses.
package ads;

public interface FormatInfo {
}
