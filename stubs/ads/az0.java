// Stand-in for the media player's log level (ExoPlayer-like), under the name the code uses.
package ads;

public final class az0 {
    public static final int a = 0;
}
