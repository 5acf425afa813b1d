// Stand-in for ExoPlayer-style Ogg stream reader (the codec-specific part).
package ads;

public interface StreamReader {
}
