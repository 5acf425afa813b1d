// Stand-in for the media player's player (ExoPlayer-like), under the name the code uses.
package ads;

public class sy1 {
    public final Listeners t = new Listeners();

    public static final class Listeners {
        public Object p = new o02();
    }
}
