// Stand-in for the media player's util class (ExoPlayer-like Util): the code reads only its first static int, which
// loads the class; the value (0 here) is unused.
package ads;

public final class MediaUtil {
    public static final int SDK_INT = 0;
}
