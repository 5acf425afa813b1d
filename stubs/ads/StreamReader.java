// Stand-in for ExoPlayer-style Ogg stream reader (the codec-specific part), under the name the code uses.
package ads;

public interface StreamReader {
}
