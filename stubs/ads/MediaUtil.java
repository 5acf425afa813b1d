// Stand-in for the media player's util class (ExoPlayer-like Util), reduced to its first static int (0 here).
package ads;

public final class MediaUtil {
    public static final int SDK_INT = 0;
}
